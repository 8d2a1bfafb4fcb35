package com.lanbevan.topup

/**
 * Sealed, so all subclasses are known to handleEvent's type checks.
 */
sealed class TopUpEvent

/** The web view started loading url. */
data class LinkLoading(val url: String) : TopUpEvent()
