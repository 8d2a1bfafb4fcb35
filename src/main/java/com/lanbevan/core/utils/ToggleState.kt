/*
 * Sealed base whose subclasses share one mutable enabled flag.
 */
package com.lanbevan.core.utils

sealed class ToggleState(var enabled: Boolean)
