/*
 * Base type for user actions sent from the delegate.
 */
package com.lanbevan.coinkeeper3.presentation.profile.commoninfo

sealed class CommonInfoEvent
