/*
 * Snapshot of action, name, colour and license-link values, emitted as a mutation that reduce
 * turns into a new model.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller

data class UserData(
        val isActionVisible: Boolean,
        val actionText: String,
        val action: ProfileUserAction,
        val specialName: String,
        val nameColor: Int,
        val linkLicenseText: String,
        val isPossibleChangePassword: Boolean): ProfileUserMutation()
