/*
 * Holds one transaction as a mutable record with an income side and an outcome side, each with an
 * amount, account, bank ID, operation amount, instrument and bank operation ID.
 */
package com.lanbevan.bankimport.model

/**
 * Every property has a default, so an empty instance can be built and filled in field by field:
 * amounts start at zero, accounts start empty, and everything else starts null.
 */
data class Transaction (
    var id: String? = null,
    var income: Double = 0.0,
    var outcome: Double = 0.0,
    var incomeAccount: String = "",
    var outcomeAccount: String = "",
    var incomeBankID: String? = null,
    var outcomeBankID: String? = null,
    var opIncome: Double? = null,
    var opOutcome: Double? = null,
    var opIncomeInstrument: String? = null,
    var opOutcomeInstrument: String? = null,
    var incomeBankOperationId: String? = null,
    var outcomeBankOperationId: String? = null,
    var date: String? = null,
    var created: String? = null,
    var comment: String? = null,
    var mcc: String? = null,
    var payee: String? = null,
    var hold: Boolean? = null
)
