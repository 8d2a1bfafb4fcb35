/*
 * Serializable payload for a composite statement; both dates are Unix epoch milliseconds, and
 * className carries the payload's type name.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class GetCompositeStatementRequest(
    val beginDate: Long,
    val endDate: Long,
    val accountsOrCards: AccountsOrCards,
    val calculateBalances: Boolean,
    val includeHolds: Boolean,
    val className: String
)
