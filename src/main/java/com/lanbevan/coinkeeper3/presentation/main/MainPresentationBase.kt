package com.lanbevan.coinkeeper3.presentation.main

/**
 * Base of the events MainActivity dispatches to MainController.
 */
abstract class MainPresentationBase
