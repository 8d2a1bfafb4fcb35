/*
 * Draft of an SMS binding with address, query text, start date and a match flag.
 */
package app.model

import java.util.Date

data class SmsBindingDraft(
    val hasMatches: Boolean,
    val address: String,
    val query: String,
    val startDate: Date
)
