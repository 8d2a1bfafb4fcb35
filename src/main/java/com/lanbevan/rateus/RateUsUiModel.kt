/*
 * Immutable state for the rate-us view: star count, texts, title animation, close request and star
 * input.
 */
package com.lanbevan.rateus

data class RateUsUiModel(
    val selectedCount: Int,
    val title: String,
    val animateTitle: Boolean,
    val description: String,
    val buttonText: String,
    val shouldClose: Boolean,
    val starsEnabled: Boolean,
)
