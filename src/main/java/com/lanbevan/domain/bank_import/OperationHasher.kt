/*
 * Derives the two external ids of an imported transaction. A usable bank-side id is used as is for
 * both ids. Otherwise each id is "hash~" followed by the MD5 of the amounts, accounts, payee,
 * comment, mcc and date. The two hashes differ in how mcc and date enter: the current variant
 * writes a null mcc as blank and includes the date, while the legacy variant writes null mcc as
 * "null" and leaves the date out.
 */
package com.lanbevan.domain.bank_import

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Date

object OperationHasher {

    fun computeOperationHashes(
        operationId: String?,
        incomeBankOperationId: String?,
        outcomeBankOperationId: String?,
        income: Double,
        outcome: Double,
        incomeAccount: String,
        outcomeAccount: String,
        payee: String?,
        comment: String?,
        mcc: String?,
        date: Date?
    ): Pair<String, String> {
        // When a stable id exists, both returned values are that id and no hashing runs.
        val stable = chooseStableId(operationId, incomeBankOperationId, outcomeBankOperationId)
        val incomeHash = stable
            ?: buildHashSource(income, outcome, incomeAccount, outcomeAccount, payee, comment, mcc, date, includeLegacyBlankMcc = false)
        val outcomeHash = stable
            ?: buildHashSource(income, outcome, incomeAccount, outcomeAccount, payee, comment, mcc, date, includeLegacyBlankMcc = true)
        return incomeHash to outcomeHash
    }

    private fun chooseStableId(
        operationId: String?,
        incomeBankOperationId: String?,
        outcomeBankOperationId: String?
    ): String? {
        // Ids that are empty or contain "tmp" are not treated as stable.
        val hasIncoming = incomeBankOperationId?.isNotEmpty() == true && !incomeBankOperationId.contains("tmp")
        val hasOutgoing = outcomeBankOperationId?.isNotEmpty() == true && !outcomeBankOperationId.contains("tmp")
        return when {
            // Priority: operationId "abc" wins outright; otherwise incoming "i1" and outgoing "o2"
            // give "i1o2", and a single usable side is used alone.
            !operationId.isNullOrEmpty() && !operationId.contains("tmp") -> operationId
            hasIncoming && hasOutgoing -> "$incomeBankOperationId$outcomeBankOperationId"
            hasIncoming -> incomeBankOperationId
            hasOutgoing -> outcomeBankOperationId
            else -> null
        }
    }

    private fun buildHashSource(
        income: Double,
        outcome: Double,
        incomeAccount: String,
        outcomeAccount: String,
        payee: String?,
        comment: String?,
        mcc: String?,
        date: Date?,
        includeLegacyBlankMcc: Boolean
    ): String {
        // Two decimals, so 12.5 becomes "12.50".
        val incomeValue = "%.2f".format(income)
        val outcomeValue = "%.2f".format(outcome)
        val payeeValue = payee ?: ""
        val commentValue = comment ?: ""
        // The legacy variant renders a null mcc as the text "null", so its hash differs from the
        // current one.
        val mccValue = if (includeLegacyBlankMcc) mcc.toString() else mcc ?: ""
        // The legacy variant leaves the date out entirely.
        val dateValue = if (includeLegacyBlankMcc) null else date?.toString()
        return "hash~" + md5Hex(
            "income:${incomeValue}.outcome:${outcomeValue}.incomeAccount:${incomeAccount}." +
                    "outcomeAccount:${outcomeAccount}.payee:${payeeValue}.comment:.${commentValue}." +
                    "mcc:${mccValue}.date:${dateValue ?: ""}"
        )
    }

    private fun md5Hex(payload: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(payload.toByteArray())
        // BigInteger drops leading zeros, so padStart restores the full 32 hex characters.
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }
}
