package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * Pay through the mobile carrier was chosen on the paywall step.
 */
object SmsBillingClicked : SnippetUpdate()
