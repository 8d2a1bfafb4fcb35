package com.lanbevan.database.entity

import java.math.BigDecimal
import java.util.Date
import model.DaoEntity
import mapping.Table

/**
 * Table entity for a bank card.
 */
@Table(table = "BANK_CARD")
data class BankCardEntity(
    override val id: String,
    val cardNumber: String? = null,
    val createdAt: Date,
    val expirationMonth: Int? = null,
    val expirationYear: Int? = null,
    val isDeleted: Boolean = false,
    val cvc: String? = null,
    val cardDebitLimit: BigDecimal? = null,
    val cardCreditLimit: BigDecimal? = null,
    val state: Int? = null
): DaoEntity, IdentifiedEntity
