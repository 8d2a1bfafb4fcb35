/*
 * Root type of every mutation that reduce folds into the profile UI model.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user.controller

sealed class ProfileUserMutation
