/*
 * Serializable holder for a list of VtbTransaction entries, kept under the property transaction.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class ArrayOfTransaction(
    val transaction: List<VtbTransaction>
)
