/*
 * Creates an account for the current user and, when the starting balance is not zero, records an
 * operation for that balance. Both steps run inside one transactionRunner.transaction block, and
 * the new account id returned by that block is what the Single emits.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.OperationCreator
import com.lanbevan.domain.utils.fromCallable
import app.resources3.SystemClock2
import io.reactivex.Single
import app.mapper.toTimestamp
import java.math.BigDecimal

class CreateAccountAction(
    private val localData: LocalData,
    private val transactionRunner: TransactionRunner,
    private val accountDAO: AccountDAO,
    private val idGenerator: IdGenerator,
    private val dateProvider: SystemClock2,
    private val accountEntityHelper: OperationCreator
) {
    fun create(
        icon: String,
        name: String,
        balance: BigDecimal,
        color: String,
        currency: String,
        order: Float,
        isConsiderInBalance: Boolean,
    ): Single<String> = fromCallable {
        // The id is generated inside the block and returned as its last expression, which
        // fromCallable then emits.
        transactionRunner.transaction {
            val id = idGenerator.generateId()
            val profileId = localData.userId
            // isHidden is the inverse of isConsiderInBalance, so an account left out of the
            // balance is stored as hidden.
            val entity = AccountEntity(
                id = id,
                name = name,
                profileId = profileId,
                amount = balance,
                currency = currency,
                color = color,
                icon = icon,
                createdAt = dateProvider.currentMillis().toTimestamp(),
                order = order,
                isHidden = !isConsiderInBalance
            )

            accountDAO.create(entity)

            // compareTo is used because BigDecimal equals also compares scale, so 0.00 would not
            // equal ZERO. A balance of 150 gives a PLUS operation, and -20 gives a MINUS operation
            // with the balance still passed as -20.
            if (balance.compareTo(BigDecimal.ZERO) != 0) {
                accountEntityHelper.createOperation(id, balance, if (balance.compareTo(BigDecimal.ZERO) > 0) Sign.PLUS else Sign.MINUS, currency)
            }
            id
        }
    }
}
