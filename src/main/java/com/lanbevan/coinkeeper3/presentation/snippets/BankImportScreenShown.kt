package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * The bank import screen was shown; the controller then lists the banks not yet connected.
 */
object BankImportScreenShown : SnippetUpdate()
