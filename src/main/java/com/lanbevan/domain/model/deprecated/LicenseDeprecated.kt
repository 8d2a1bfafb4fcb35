/*
 * Holds a license in its older shape, with Date fields and a createAt time;
 * LicenseHolderDeprecated.toNewFormat converts it, dropping createAt and keeping dueDate as
 * milliseconds.
 */
package com.lanbevan.domain.model.deprecated

import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseType
import java.util.Date

data class LicenseDeprecated(
    val id : Long,

    val name : String,

    val type : LicenseType,

    val duration : LicenseDuration,

    val dueDate : Date,

    val createAt : Date,

    val paymentItemId : String,

    val isActive : Boolean,

    val isRenewable : Boolean,

    val priority : Int
)
