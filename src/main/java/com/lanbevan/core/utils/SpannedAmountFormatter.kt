/*
 * Styles a formatted amount in a TextView. The text from the default locale's decimal separator up
 * to a later space gets the given color and 0.75 size, and text without that separator is set
 * unchanged.
 */
package com.lanbevan.core.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.text.DecimalFormatSymbols
import java.util.Locale

object SpannedAmountFormatter {
    //Add color for decimal part and reduce size for this part
    fun applyAmountStyle(view: TextView, amount: String, @ColorRes color: Int) {
        val separatorIndex =
            amount.indexOf(DecimalFormatSymbols(Locale.getDefault()).decimalSeparator)
        if (separatorIndex != -1) {
            val currencySign: Int = amount.lastIndexOf(' ')
            // With a comma separator, "1 234,56 USD" has the separator at 5 and its last space at
            // 8, so ",56" from 5 up to 8 is styled. In "1 234,56" the last space, at 1, comes
            // before 5, so the styling runs to the end.
            val endIndex: Int = if (currencySign == -1 || currencySign < separatorIndex)
                amount.length else currencySign

            val spannable = SpannableStringBuilder(amount)

            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        view.context,
                        color
                    )
                ),
                separatorIndex, endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                RelativeSizeSpan(0.75f),
                separatorIndex, endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = spannable
        } else {
            view.text = amount
        }
    }
}
