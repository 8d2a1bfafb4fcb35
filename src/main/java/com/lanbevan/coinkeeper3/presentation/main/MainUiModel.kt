/*
 * Holds two main-screen flags; createDefault returns both as false.
 */
package com.lanbevan.coinkeeper3.presentation.main

data class MainUiModel(
  val needSetPassCodeDialog: Boolean = false,
  val needToShowSbpPaymentSnackbar: Boolean = false,
) {
  companion object {
    fun createDefault() = MainUiModel()
  }
}
