/*
 * Immutable screen state; the view model replaces it through copy() only.
 */
package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

data class CommonInfoUiModel(
        val userIdText: String = "",
        val versionText: String = "",
        val needToCopyToClipboard: Boolean = false
)
