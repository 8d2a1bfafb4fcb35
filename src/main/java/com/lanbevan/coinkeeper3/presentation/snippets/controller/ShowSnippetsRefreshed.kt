package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * Skip on the bank import screen: the locale accounts come back and import returns to its default.
 */
object ShowSnippetsRefreshed : EmptySpace()
