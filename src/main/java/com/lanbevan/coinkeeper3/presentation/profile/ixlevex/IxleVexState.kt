/*
 * Sealed base of the sync statuses shown by the settings status views.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

sealed class IxleVexState
