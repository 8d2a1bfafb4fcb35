package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

/**
 * Base of the selector events.
 */
abstract class SelectorEvent
