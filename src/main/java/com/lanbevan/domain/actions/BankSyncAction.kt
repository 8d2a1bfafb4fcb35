/*
 * Holds the server API, transaction runner and bank DAO as dependencies and declares no methods.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.network.backend.ServerApiWrapper

class BankSyncAction(
    private val api: ServerApiWrapper,
    private val transactionRunner: TransactionRunner,
    private val bankDAO: BankDAO
) {

}
