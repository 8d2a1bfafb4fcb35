/*
 * Checks whether a method string equals any of the three native import method values.
 */
package com.lanbevan.domain.bank_import

fun String.isNativeMethod(): Boolean {
    return listOf(BankImportMethod.NATIVE.value, BankImportMethod.NATIVE_WITH_JS_PARAMS.value, BankImportMethod.NATIVE_WEB_VIEW.value).contains(this)
}
