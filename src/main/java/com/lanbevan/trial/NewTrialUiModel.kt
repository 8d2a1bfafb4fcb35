/*
 * Immutable screen state that the view model copies on every change; nullable Int fields hold
 * string resource ids, null meaning none.
 */
package com.lanbevan.trial

data class NewTrialUiModel(
    val requestError: Int? = null,
    val requestEmailError: Int? = null,
    val emailTintColor: Int = R.color.feed_hint_bg,
    val successDialog: SuccessDialogMessage? = null,
    val shouldClose: Boolean = false,
    val shouldShowProgress: Boolean = false,
    val isRegisterEnable: Boolean = false,
    val email: String = ""
)
