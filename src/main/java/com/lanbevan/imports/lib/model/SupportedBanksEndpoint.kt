/*
 * Names endpoints for the supported-banks list; url is a var, so any entry, including the empty
 * CUSTOM, can be reassigned.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
enum class SupportedBanksEndpoint(var url: String) {
    DEV("https://bank-import.example/api/dev/supported-banks/"),
    PROD("https://bank-import.example/api/prod/supported-banks/"),
    CUSTOM("")
}
