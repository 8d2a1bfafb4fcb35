package com.lanbevan.coinkeeper3.utils

import android.util.Patterns
import java.util.regex.Pattern

/** The address check of the e-mail fields. */
object EmailPatterns {
    @JvmStatic
    fun emailAddress(): Pattern = Patterns.EMAIL_ADDRESS
}
