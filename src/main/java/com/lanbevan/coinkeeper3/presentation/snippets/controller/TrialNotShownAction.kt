package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * The trial has not been shown yet; the screen stays.
 */
object TrialNotShownAction : EmptySpace()
