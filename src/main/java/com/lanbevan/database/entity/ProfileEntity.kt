/*
 * Holds one PROFILE row: a profile's name, currency, creation time and budget period with its
 * start date, plus an isDeleted flag that defaults to false.
 */
package com.lanbevan.database.entity

import java.sql.Timestamp
import mapping.Table

@Table(table = "PROFILE")
data class ProfileEntity(
    override val id: String,
    val name: String,
    val currency: String,
    val createdAt: Timestamp,
    val budgetDuration: DurationType,
    val budgetStartDate: Timestamp,
    val isDeleted: Boolean = false
) : IdentifiedEntity
