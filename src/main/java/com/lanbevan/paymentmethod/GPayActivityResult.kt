/*
 * A PaymentEvent that carries an activity result's request code, result code and optional Intent.
 */
package com.lanbevan.paymentmethod

import android.content.Intent

internal data class GPayActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
) : PaymentEvent()
