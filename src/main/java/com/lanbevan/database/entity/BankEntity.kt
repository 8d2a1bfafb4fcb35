package com.lanbevan.database.entity

import mapping.Table

/**
 * Table entity for a bank.
 */
@Table(table = "BANK")
data class BankEntity(
    override val id: String,
    val name: String,
    val nameAliases: String?,
    val smsNumbers: String?,
    val icon: String?,
    val jsonParsingData: String?,
    val isDeleted: Boolean = false,
): IdentifiedEntity
