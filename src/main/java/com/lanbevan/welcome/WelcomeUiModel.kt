/*
 * Welcome screen state: button label string ids and carousel cards.
 */
package com.lanbevan.welcome

data class WelcomeUiModel(
    val nextBtnText: Int,
    val loginBtnText: Int,
    val labelItems: List<LabelItem>
)
