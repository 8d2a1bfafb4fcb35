package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.card.CardShortcut

/**
 * The selected card's shortcut for the feed header.
 */
data class Loaded(val cardShortcut: CardShortcut) : OperationsState()
