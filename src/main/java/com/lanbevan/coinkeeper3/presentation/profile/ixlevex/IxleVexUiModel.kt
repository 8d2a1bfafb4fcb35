/*
 * Immutable snapshot the delegate renders; defaults mean disabled and synced.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ixlevex

data class IxleVexUiModel(
    val isIxleVexEnabled: Boolean = false,
    val ixleVexState: IxleVexState = IxleVexSynced
)
