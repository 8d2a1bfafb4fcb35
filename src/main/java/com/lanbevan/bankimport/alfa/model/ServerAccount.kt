/*
 * Describes an account whose fields are all nullable and derives two flags from its credit
 * details: whether it is a loan, and whether a debt amount is present.
 */
package com.lanbevan.bankimport.alfa.model

data class ServerAccount(
    val number: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val currencyCode: String? = null,
    val creditInfo: CreditInfo? = null,
    val isOwn: Boolean? = null,
    val accountDetailsCreditInfo: AccountDetailsCreditInfo? = null,
    val accountDetailsNewApiList: List<AccountDetailsNewApi>? = null
    ) {
    fun isLoanAccount(): Boolean {
        val loanTypeCodes = listOf(
            "Кредит наличными",
            "Потребительский кредит",
            "Ипотечный кредит",
            "Кредитный продукт",
            "Бизнес - кредит",
            "Автокредит"
        )
        // Without a non-empty date the result is false; with one, a creditProduct containing any
        // listed phrase, such as "Ипотечный кредит", gives true.
        if (this.accountDetailsCreditInfo?.date.isNullOrEmpty().not()) {
            return loanTypeCodes.any { this.accountDetailsCreditInfo?.creditProduct?.contains(it) == true }
        }
        return false
    }

    /**
     * False when creditInfo, or its amountDebt, is null or empty.
     */
    val amountDebtExists: Boolean
        get() = this.creditInfo?.amountDebt.isNullOrEmpty().not()

}
