/*
 * Names the two Sber auth param sources, with native as the default.
 */
package com.lanbevan.domain.bank_import

enum class SberAuthParamsSourceType(val type: String) {
    JS("js"),
    NATIVE("native");

    companion object {
        val default = NATIVE
    }
}
