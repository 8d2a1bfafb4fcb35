/*
 * Holds an account's credit details as optional strings and derives flags from which fields are
 * filled in and from the product text.
 */
package com.lanbevan.bankimport.alfa.model

data class AccountDetailsCreditInfo(
    val accountNumber: String? = null,
    val creditProduct: String? = null,
    val initialCreditAmount: String? = null,
    val creditPeriod: String? = null,
    val date: String? = null,
    val availableLimit: String? = null,
    val creditLimit: String? = null,
    val totalAmountDue: String? = null,
    val gracePeriodEndDate: String? = null
) {
    /**
     * Both fields must be non-null and non-empty, so an empty string counts as absent;
     * limitCondition applies the same rule to the two limits.
     */
    val gracePeriodParamsCondition: Boolean get() {
        return !gracePeriodEndDate.isNullOrEmpty() && !totalAmountDue.isNullOrEmpty()
    }

    val limitCondition: Boolean get() {
        return !availableLimit.isNullOrEmpty() && !creditLimit.isNullOrEmpty()
    }

    val overdraughtAllowed: Boolean get() {
        // A null creditProduct makes the safe call yield null, and the comparison with true turns
        // that into false.
        return creditProduct?.contains("Разрешенный овердрафт") == true
    }
}
