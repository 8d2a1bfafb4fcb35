/*
 * Root type for the events that DeleteAccountViewModel.handleEvent matches by equality.
 */
package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount

sealed class DeleteAccountUiEvent
