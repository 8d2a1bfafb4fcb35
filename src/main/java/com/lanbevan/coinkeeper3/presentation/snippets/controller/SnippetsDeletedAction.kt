package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * Back: the screen order moves one screen back and the account checks are applied again.
 */
object SnippetsDeletedAction : EmptySpace()
