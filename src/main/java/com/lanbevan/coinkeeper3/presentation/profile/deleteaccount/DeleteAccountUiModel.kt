/*
 * Immutable screen state: by default the button is hidden, shows the default delete label and
 * carries no error.
 */
package com.lanbevan.coinkeeper3.presentation.profile.deleteaccount

import app.resources2.StringIds

data class DeleteAccountUiModel(
  val isVisible: Boolean = false,
  val btnText: Int = StringIds.delete_account,
  val isError: Boolean = false
)
