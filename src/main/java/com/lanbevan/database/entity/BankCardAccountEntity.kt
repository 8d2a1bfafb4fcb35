package com.lanbevan.database.entity

import model.DaoEntity
import mapping.Table

/**
 * Table entity linking a bank card to an account.
 */
@Table(table = "BANK_CARD_ACCOUNT")
data class BankCardAccountEntity(
    val bankCardId: String,
    val accountId: String,
    val isDeleted: Boolean = false
): DaoEntity {

    /**
     * Both ids together form the key, so isDeleted never takes part in identifying a row.
     */
    override val keys: Map<String, String> get() = mapOf(
        "bankCardId" to bankCardId,
        "accountId" to accountId
    )
}
