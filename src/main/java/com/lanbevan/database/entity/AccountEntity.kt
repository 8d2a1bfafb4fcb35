/*
 * Immutable row type for the ACCOUNT table describing one account of a profile, with its balance,
 * currency, display settings and state flags.
 */
package com.lanbevan.database.entity

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.sql.Timestamp

import annotations.SyncIgnore
import mapping.Table

/**
 * Gson reads and writes order under the JSON key acOrder; only the two SMS flags carry SyncIgnore,
 * while the class itself does not.
 */
@Table(table = "ACCOUNT")
data class AccountEntity(
    override val id: String,
    val name: String,
    val profileId: String,
    val bankId: String? = null,
    val amount: BigDecimal = BigDecimal.ZERO,
    val currency: String,
    val color: String,
    val icon: String? = null,
    val createdAt: Timestamp,
    @SerializedName("acOrder") val order: Float,
    val isDeleted: Boolean = false,
    val isHidden: Boolean = false,
    val isExceptFromBalance: Boolean = false,
    val externalId: String? = null,
    val state: Int? = null,
    @SyncIgnore
    val isSmsPromptShown: Boolean = false,
    @SyncIgnore
    val smsWasConfiguredInOnboarding: Boolean = false
) : IdentifiedEntity
