/*
 * Every field has a default, and startDate defaults to the construction time.
 */
package app.model

import java.util.Date

data class SmsBinding(
    val id: String = "",
    val accountId: String = "",
    val address: String = "",
    val query: String = "",
    val startDate: Date = Date()
)
