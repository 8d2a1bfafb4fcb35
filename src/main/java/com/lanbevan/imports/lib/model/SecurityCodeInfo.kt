/*
 * Pairs a display title with an input type, both held as plain strings.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
data class SecurityCodeInfo(
    val title: String,
    val inputType: String
)
