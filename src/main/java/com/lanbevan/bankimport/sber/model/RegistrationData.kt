/*
 * Immutable value holding a guid string and the isSmsConfirmationType flag; equality compares
 * both.
 */
package com.lanbevan.bankimport.sber.model

data class RegistrationData(val guid: String, val isSmsConfirmationType: Boolean)
