package com.lanbevan.userconfigpanel

/**
 * Base of the panel's click events; handleEvent's when must cover each subtype.
 */
sealed class UserConfigPanelEvent
