/*
 * Wraps one pin hash string and carries no serialization annotation.
 */
package com.lanbevan.bankimport.tinkoff.model

data class PinData(
  val pinHash: String
)
