package com.lanbevan.bankimport.tinkoff.model

/**
 * Carries only the PIN hash, never the raw PIN.
 */
internal data class PinData(
  val pinHash: String
)
