/*
 * Records a manual operation for an account. It finds the correction tag, reads the real profile's
 * currency for the rate, stamps the entity with a single timestamp and stores it through the DAO.
 */
package com.lanbevan.domain

import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.actions.CorrectionTagProvider
import com.lanbevan.domain.currency.CurrencyConverter
import java.math.BigDecimal
import java.util.Date

class OperationCreator(
    private val operationDAO: OperationDAO,
    private val idGenerator: IdGenerator,
    private val localData: LocalData,
    private val currencyRateService: CurrencyConverter,
    private val profileDAO: ProfileDAO,
    private val correctionTagHelper: CorrectionTagProvider
) {
    fun createOperation(accountId: String, amount: BigDecimal, sign: Sign, currency: String) {
        // May be null, in which case mainTagId is stored as null.
        val correctionTag = correctionTagHelper.findCorrectionTag()
        // Throws a NullPointerException when no profile exists. The currency comes from the real
        // profile, while the operation is stored under userId.
        val profileCurrency = (profileDAO.findById(localData.realProfileId)!! as ProfileEntity).currency
        // One Date is shared, so the processed, charged and created times are equal.
        val date = Date()
        // The amount is stored as its absolute value and sign keeps the direction, e.g. -50 is
        // stored as 50. The rate comes from getRateForAmount, from the operation currency to the
        // profile currency.
        val operation = OperationEntity(
            idGenerator.generateId(),
            null,
            source = Source.MANUAL,
            accountId = accountId,
            currencyRate = currencyRateService.getRateForAmount(currency, profileCurrency, amount),
            processedAt = date,
            chargedAt = date,
            createdAt = date,
            amount = amount.abs(),
            sign = sign,
            currency = currency,
            mainTagId = correctionTag?.id,
            userId = localData.userId
        )
        operationDAO.create(operation)
    }
}
