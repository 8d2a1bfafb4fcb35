/*
 * Pairs a message date with its address and text body.
 */
package app.sms

import java.util.Date

data class Conversation(
    val date: Date,
    val address: String,
    val body: String
)
