/*
 * Carries a user id, message and token, each defaulting to an empty string.
 */
package app.model

data class LoginResponseModel(
    val userId: String = "",
    val message: String = "",
    val token: String = ""
)
