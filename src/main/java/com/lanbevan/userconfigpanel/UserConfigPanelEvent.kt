/*
 * Defines the closed set of user actions that the config panel sends to its view model, one object
 * per button.
 */
package com.lanbevan.userconfigpanel

sealed class UserConfigPanelEvent

object UpdateConfigsToggled : UserConfigPanelEvent()

object AlfaImportClicked : UserConfigPanelEvent()

object VtbImportClicked : UserConfigPanelEvent()

object TinkoffImportClicked : UserConfigPanelEvent()

object SberImportClicked : UserConfigPanelEvent()

object GazpromImportClicked : UserConfigPanelEvent()
