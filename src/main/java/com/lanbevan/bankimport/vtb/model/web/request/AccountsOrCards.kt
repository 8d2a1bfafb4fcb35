/*
 * Serializable request body wrapping a list of StubObject entries.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class AccountsOrCards(val stubObject: List<StubObject>)
