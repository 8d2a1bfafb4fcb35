/*
 * Shows a confirmation screen after a successful payment, built in code as a vertical list: a
 * title, a fixed text, two lines taken from intent extras, and a Done button that closes the
 * screen. createIntent writes those extras and onCreate reads them back, so the two key strings
 * must stay identical in both places.
 */
package com.lanbevan.paymentmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.res.StringResources
import com.lanbevan.core.activity.BaseActivity

internal class PaymentSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen in its plainest form: the title, the text, the tariff's name and duration
        // from the extras, and a button that closes it.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(StringResources.bankcard_payment_success_title)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            })
            // A missing extra gives null, which leaves that TextView empty rather than failing.
            listOf(
                getString(StringResources.bankcard_payment_success_text),
                intent.getStringExtra("tariff_name"),
                intent.getStringExtra("tariff_duration"),
            ).forEach { line -> addView(TextView(context).apply { text = line; setPadding(0, padding / 2, 0, 0) }) }
            addView(Button(context).apply {
                setText(StringResources.common_done)
                setOnClickListener { finish() }
            })
        })
    }

    companion object {

        /**
         * In PaymentMethodRoute the third value comes from PitchTariffFormatter.formatTariffTitle
         * and is shown as the last text line.
         */
        fun createIntent(context: Context, tariffName: String, tariffDuration: String): Intent {
            return Intent(context, PaymentSuccessActivity::class.java).apply {
                putExtra("tariff_name", tariffName)
                putExtra("tariff_duration", tariffDuration)
            }
        }
    }
}
