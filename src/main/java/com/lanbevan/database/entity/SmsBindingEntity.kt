/*
 * Maps an SMS_BINDING row that ties accountId to an address, a query and a startDate; the whole
 * class is marked @SyncIgnore.
 */
package com.lanbevan.database.entity

import annotations.SyncIgnore
import mapping.Table
import java.util.Date

@Table(table = "SMS_BINDING")
@SyncIgnore
data class SmsBindingEntity(
    override val id: String,
    val accountId: String,
    val address: String,
    val query: String,
    val startDate: Date
) : IdentifiedEntity
