package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * The screen came back to the front; a changed locale reloads the screen order.
 */
object SnippetsEmptyAction : EmptySpace()
