package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * The list of banks offered for import changed.
 */
object BanksChangedAction : EmptySpace()
