/*
 * Turns a string-keyed map of untyped values into a transaction record. fromDict reads every key
 * with a safe cast, so a missing key or a value of the wrong type becomes null instead of
 * throwing. Only the two amounts and the two accounts are required, and if any of them is absent
 * the whole record is rejected with null. The two date fields are parsed through DateParser.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

import util.DateParser

import java.util.Date

@Keep
data class BankImportTransaction(
    val id: String?,
    val income: Double,
    val outcome: Double,
    val incomeAccount: String,
    val outcomeAccount: String,
    val opIncome: Double?,
    val opOutcome: Double?,
    val opIncomeInstrument: String?,
    val opOutcomeInstrument: String?,
    val incomeBankOperationId: String?,
    val outcomeBankOperationId: String?,
    val date: Date?,
    val created: Date?,
    val comment: String?,
    val mcc: String?,
    val payee: String?,
    val hold: Boolean?

) {

    companion object {

        /**
         * Only a String stored under "date" is passed on; a value of any other type reaches
         * DateParser as null.
         */
        private fun parseDate(dict: Map<String, Any>) : Date? {
            return DateParser.parse(dict["date"] as? String)
        }

        fun fromDict(dict: Map<String, Any>): BankImportTransaction? {
            val id = dict["id"] as? String
            // Amounts must be stored as Double: an Int such as 5 fails the safe cast and counts as
            // missing, which rejects the record.
            val income = dict["income"] as? Double
            val outcome = dict["outcome"] as? Double
            val incomeAccount = dict["incomeAccount"] as? String
            val outcomeAccount = dict["outcomeAccount"] as? String

            // Both amounts and both accounts are required
            if (income == null || outcome == null || incomeAccount == null || outcomeAccount == null) {
                return null
            }

            // The map keys end in "BankID", but the values go into the incomeBankOperationId and
            // outcomeBankOperationId fields.
            val incomeBankId = dict["incomeBankID"] as? String
            val outcomeBankId = dict["outcomeBankID"] as? String

            val comment = dict["comment"] as? String
            val payee = dict["payee"] as? String
            // The code is read as an Int and kept as its decimal text, so 1234 becomes "1234".
            val mcc = (dict["mcc"] as? Int).toString()
            val date = parseDate(dict)

            val opIncome = dict["opIncome"] as? Double
            val opOutcome = dict["opOutcome"] as? Double
            val opIncomeInstrument = dict["opIncomeInstrument"] as? String
            val opOutcomeInstrument = dict["opOutcomeInstrument"] as? String

            val created = DateParser.parse(dict["created"] as? String)
            val hold = dict["hold"] as? Boolean

            // Arguments are positional and must follow the constructor's field order.
            return BankImportTransaction(
                id,
                income,
                outcome,
                incomeAccount,
                outcomeAccount,
                opIncome,
                opOutcome,
                opIncomeInstrument,
                opOutcomeInstrument,
                incomeBankId,
                outcomeBankId,
                date,
                created,
                comment,
                mcc,
                payee,
                hold
            )
        }

    }

}
