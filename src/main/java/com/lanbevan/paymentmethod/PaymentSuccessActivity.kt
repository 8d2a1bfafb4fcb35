package com.lanbevan.paymentmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbevan.core.activity.BaseActivity

internal class PaymentSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        /**
         * Extras are stored under "tariff_name" and "tariff_duration"; a reader must use exactly
         * these keys.
         */
        fun createIntent(context: Context, tariffName: String, tariffDuration: String): Intent {
            return Intent(context, PaymentSuccessActivity::class.java).apply {
                putExtra("tariff_name", tariffName)
                putExtra("tariff_duration", tariffDuration)
            }
        }
    }
}
