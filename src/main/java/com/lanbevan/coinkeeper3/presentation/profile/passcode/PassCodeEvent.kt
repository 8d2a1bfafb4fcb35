/*
 * Sealed root type for the actions that the pass-code view model's dispatch handles.
 */
package com.lanbevan.coinkeeper3.presentation.profile.passcode

sealed class PassCodeEvent
