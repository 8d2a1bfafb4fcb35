/*
 * Pairs a user id with an email and records at construction whether the email matches a fixed
 * pattern.
 */
package app.model

import java.util.regex.Pattern

data class User(val id: String, val email: String) {

    companion object {
        fun isValid(email: String): Boolean {
            return Pattern.matches("\\w{8}-\\w{4}-\\w{4}-\\w{4}-\\w{12}@mail.example", email)
        }
    }

    val isEmailValid: Boolean = isValid(email)
}
