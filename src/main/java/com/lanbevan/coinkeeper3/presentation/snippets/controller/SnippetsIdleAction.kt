package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * Continue on the accounts screen: the screen order moves on.
 */
object SnippetsIdleAction : EmptySpace()
