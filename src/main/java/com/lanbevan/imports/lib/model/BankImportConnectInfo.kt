/*
 * Holds a bank's saved connection preferences and its optional connect data.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
data class BankImportConnectInfo(
    val preferences: Map<String, String>,
    val connectData: String?
)
