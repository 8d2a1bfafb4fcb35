/*
 * Error details holding an optional message and code, both strings.
 */
package app.response

data class ErrorResponse(
    val message: String? = null,
    val code: String? = null,
)
