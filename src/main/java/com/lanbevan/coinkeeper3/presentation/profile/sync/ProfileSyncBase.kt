/*
 * Sealed root with no members, so its subclasses must share this package and module.
 */
package com.lanbevan.coinkeeper3.presentation.profile.sync

sealed class ProfileSyncBase
