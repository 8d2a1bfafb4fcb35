/*
 * Root type for events the start-screen view model handles.
 */
package com.lanbevan.coinkeeper3.presentation.profile.startscreen

sealed class StartScreenEvent
