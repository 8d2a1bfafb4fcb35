/*
 * Sealed base pairing a security code's title with its input type.
 */
package com.lanbevan.bankimport.model

sealed class SecurityCodeInfo(val title: String, val inputType: InputType)
