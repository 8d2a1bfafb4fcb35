package com.lanbevan.coinkeeper3.presentation.main

/**
 * Sealed, so subclasses must sit in this package and module.
 */
sealed class MainPresentationBase
