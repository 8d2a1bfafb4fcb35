package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * Whether a paid plan is active; a paid plan lifts the category limit.
 */
data class SnippetsLicenseState(val hasSubscription: Boolean) : EmptySpace()
