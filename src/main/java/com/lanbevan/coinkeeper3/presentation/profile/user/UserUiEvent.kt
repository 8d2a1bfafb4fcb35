/*
 * Declares an empty sealed class; its subtypes form a closed set.
 */
package com.lanbevan.coinkeeper3.presentation.profile.user

sealed class UserUiEvent
