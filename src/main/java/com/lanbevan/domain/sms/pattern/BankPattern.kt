/*
 * Bundles an id with its patterns, fake-operation and income word lists, and a string-to-string
 * currency map.
 */
package com.lanbevan.domain.sms.pattern

import androidx.annotation.Keep

@Keep
data class BankPattern(
    val id: String,
    val patterns: List<Pattern>,
    val fakeOperationWords: List<String>,
    val incomeWords: List<String>,
    val currencyMap: Map<String, String>
)
