/*
 * Activity state that says whether the fragment should be shown; it defaults to hidden.
 */
package com.lanbevan.welcome

data class WelcomeActivityUiModel(
    val shouldShowFragment: Boolean = false
)
