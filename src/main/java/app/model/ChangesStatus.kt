/*
 * Pairs a has-changes flag with a date that defaults to the moment of construction.
 */
package app.model

import java.util.Date

data class ChangesStatus(val hasChanges: Boolean = false, val since: Date = Date())
