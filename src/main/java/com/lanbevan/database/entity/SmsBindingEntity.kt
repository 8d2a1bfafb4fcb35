package com.lanbevan.database.entity

import l7.Ignore
import l7.Table
import java.util.Date

/**
 * Row of SMS_BINDING. Every field is required and non-null.
 */
@Table(table = "SMS_BINDING")
@Ignore
data class SmsBindingEntity(
    override val id: String,
    val accountId: String,
    val address: String,
    val query: String,
    val startDate: Date
) : IdentifiedEntity
