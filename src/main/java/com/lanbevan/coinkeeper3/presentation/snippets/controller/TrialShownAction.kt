package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * The trial was shown, so the screen order may move on.
 */
object TrialShownAction : EmptySpace()
