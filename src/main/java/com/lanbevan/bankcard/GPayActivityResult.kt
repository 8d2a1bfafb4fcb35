/*
 * Carries an activity result's request code, result code and nullable Intent.
 */
package com.lanbevan.bankcard

import android.content.Intent

data class GPayActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
) : BankCardUtils()
