/*
 * Maps string identifiers of input prompts to Android InputType classes and a password flag. Both
 * helpers find the string through a case-sensitive search over the enum values. A null or
 * unmatched string falls back to plain text and non-password.
 */
package com.lanbevan.imports.lib.model

import android.text.InputType
import androidx.annotation.Keep

/**
 * Enum value of user input prompt.
 *
 * @param value string identifier of the input type
 */
@Keep
enum class BankImportInputType(val value: String) {

    NUMBER("number"),
    PHONE("phone"),
    DATE("date"),
    NUMBER_PASSWORD("numberPassword"),
    TEXT_PASSWORD("textPassword");

    @Keep
    companion object {

        /**
         * Returns null when no constant's value matches exactly; for example, "Phone" matches
         * nothing.
         */
        private fun inputType(v: String): BankImportInputType? {
            for (value in BankImportInputType.values()) {
                if (value.value == v) return value
            }
            return null
        }

        fun getInputType(v: String?): Int {
            if (v != null) {
                return when (inputType(v)) {
                    NUMBER, NUMBER_PASSWORD -> InputType.TYPE_CLASS_NUMBER
                    PHONE -> InputType.TYPE_CLASS_PHONE
                    DATE -> InputType.TYPE_CLASS_DATETIME
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }
            return InputType.TYPE_CLASS_TEXT
        }

        fun isPassword(v: String?): Boolean {
            if (v != null) {
                // For example, "numberPassword" gives TYPE_CLASS_NUMBER from getInputType and true
                // here.
                return inputType(v) in listOf(NUMBER_PASSWORD, TEXT_PASSWORD)
            }
            return false
        }
    }
}
