package com.lanbevan.bankimport.eb_result

/**
 * Sealed, so handleEvent's when covers every subtype; a new subtype needs a branch there.
 */
sealed class EBResultEvent
