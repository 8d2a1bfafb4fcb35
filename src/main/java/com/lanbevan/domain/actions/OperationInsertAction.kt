/*
 * Holds a transaction runner, operation and profile DAOs, local data, profile enabled state and a
 * currency converter as private constructor properties; its body declares nothing else.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.currency.CurrencyConverter

class OperationInsertAction(
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO,
    private val properties: ProfileEnabledState,
    private val localData: LocalData,
    private val currencyRateService: CurrencyConverter,
    private val profileDAO: ProfileDAO,
) {
}
