package com.lanbevan.bankimport.model

import kotlin.math.abs

/**
 * A bank operation as its movements on accounts: one movement for a payment or income, two for a
 * transfer between the user's accounts. merchant, comment and the group keys (used to merge the
 * two halves of a transfer) describe it.
 */
data class TransactionDetails(
    var movements: MutableList<Movement> = mutableListOf(),
    var date: String? = null,
    var hold: Boolean? = null,
    var comment: String? = null,
    var merchant: Merchant? = null,
    var _groupKeys: List<String>? = null
) {
    /**
     * The Transaction the app imports: the movement with a negative sign is the outcome side, the
     * other the income side; a single movement gives both sides on its account. An invoice (the
     * amount in the operation's currency) becomes opIncome/opOutcome. Null when there is no
     * movement.
     */
    val convertTransactions: Transaction?
        get() {
            if (movements.isEmpty()) return null
            val outMovement = movements.firstOrNull { it.sign < 0 }
            val inMovement = movements.firstOrNull { it !== outMovement && it.sign >= 0 }
            val single = movements.size == 1
            val outSide = outMovement ?: if (single) null else movements[0]
            val inSide = inMovement ?: if (single) null else movements.getOrNull(1)
            val account = (outSide ?: inSide ?: movements[0]).account.serializeAccountReference
            return Transaction(
                id = (outSide ?: inSide)?.id,
                income = inSide?.let { abs(it.sum ?: 0.0) } ?: 0.0,
                outcome = outSide?.let { abs(it.sum ?: 0.0) } ?: 0.0,
                incomeAccount = inSide?.account?.serializeAccountReference ?: account,
                outcomeAccount = outSide?.account?.serializeAccountReference ?: account,
                incomeBankID = inSide?.id,
                outcomeBankID = outSide?.id,
                opIncome = inSide?.invoice?.sum?.let { abs(it) },
                opOutcome = outSide?.invoice?.sum?.let { abs(it) },
                opIncomeInstrument = inSide?.invoice?.instrument,
                opOutcomeInstrument = outSide?.invoice?.instrument,
                incomeBankOperationId = inSide?.id,
                outcomeBankOperationId = outSide?.id,
                date = date,
                created = date,
                comment = comment,
                mcc = merchant?.mcc,
                payee = merchant?.title ?: merchant?.fullTitle,
                hold = hold
            )
        }
}
