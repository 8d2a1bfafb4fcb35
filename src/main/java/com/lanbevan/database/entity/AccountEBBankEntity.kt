/*
 * Row type for the ACCOUNT_EB_BANK table: a bank's name, country code and validity limit, marked
 * SyncIgnore.
 */
package com.lanbevan.database.entity

import java.sql.Timestamp

import annotations.SyncIgnore
import mapping.Table

@Table(table = "ACCOUNT_EB_BANK")
@SyncIgnore
data class AccountEBBankEntity(
    override val id: String,
    val bankName: String,
    val countryCode: String,
    val validUntil: Timestamp
) : IdentifiedEntity
