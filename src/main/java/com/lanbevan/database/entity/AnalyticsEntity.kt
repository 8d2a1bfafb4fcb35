/*
 * Row type for the ANALYTICS table: an optional param and value pair with a creation time and a
 * required isSent flag.
 */
package com.lanbevan.database.entity

import java.sql.Timestamp

import annotations.SyncIgnore
import mapping.Table

@Table(table = "ANALYTICS")
@SyncIgnore
data class AnalyticsEntity(
    override val id: String,
    val createdAt: Timestamp,
    val param: String? = null,
    val value: String? = null,
    val isSent: Boolean
) : IdentifiedEntity
