/*
 * Holds an immutable snapshot of the profile user screen: action button, name and colour, dialog
 * message, sync and logout progress and errors, license link text and the password-change flag.
 * Empty strings and false mean "nothing to show".
 */
package com.lanbevan.coinkeeper3.presentation.profile.user

import com.lanbevan.coinkeeper3.presentation.profile.user.controller.ProfileUserAction

data class ProfileUserUiModel(
        val isActionVisible: Boolean = false,
        val actionText: String = "",
        val action: ProfileUserAction = ProfileUserAction.Logout,

        val name: String = "",
        // color resource id, -1 when not set
        val nameColor: Int = -1,

        val confirmDialogMessage: String = "",
        val isSyncInProgress: Boolean = false,
        val syncError: String = "",

        val isLogoutInProgress: Boolean = false,
        val logoutError: String = "",

        val linkLicenseText: String = "",
        val isPossibleChangePassword: Boolean = false
) {

    companion object {

        fun createDefault(): ProfileUserUiModel {
            return ProfileUserUiModel()
        }
    }

    /**
     * Keeps the display fields but clears every transient dialog, progress and error field, so the
     * next render closes them.
     */
    fun reset(): ProfileUserUiModel {
        return copy(
                confirmDialogMessage = "",
                isSyncInProgress = false,
                syncError = "",

                isLogoutInProgress = false,
                logoutError = ""
        )
    }
}
