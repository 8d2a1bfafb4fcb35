/*
 * Returns a copy with date set to the current UTC time, to the second.
 */
@file:JvmName("ConnectDataKt")

package com.lanbevan.bankimport.tinkoff.model

import com.soywiz.klock.DateTimeTz

fun ConnectData.setCurrentDate(): ConnectData {
    return this.copy(
            date = DateTimeTz.nowLocal().utc.format("yyyy-MM-dd'T'HH:mm:ss'Z'")
    )
}
