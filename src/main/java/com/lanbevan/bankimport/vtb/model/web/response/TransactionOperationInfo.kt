/*
 * Wraps optional categories for a transaction; an absent key decodes to null.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class TransactionOperationInfo(
  val categories: Categories? = null
)
