/*
 * Plain pair of a result code and needPassword flag, without @Serializable.
 */
package com.lanbevan.bankimport.tinkoff.model

data class ConfirmData(
    val resultCode: String,
    val needPassword: Boolean
)
