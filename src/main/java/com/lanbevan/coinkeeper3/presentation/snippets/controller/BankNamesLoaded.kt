package com.lanbevan.coinkeeper3.presentation.snippets.controller

/**
 * The ids of the banks that can be imported, in any order.
 */
data class BankNamesLoaded(val bankIds: List<String>) : EmptySpace()
