/*
 * Sealed base type for float bar events, so a `when` over its subtypes can be exhaustive.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

sealed class FloatBarEvent
