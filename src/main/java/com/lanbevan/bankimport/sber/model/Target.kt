/*
 * Immutable record; id and status are required, while accountId, name and balance may be null.
 */
package com.lanbevan.bankimport.sber.model

data class Target(val id: String,
                  val accountId: String?,
                  val status: String,
                  val name: String?,
                  val balance: Balance?)
