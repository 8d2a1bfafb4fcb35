/*
 * Value snapshot of one onTextChanged call, compared by equality to skip repeats.
 */
package com.lanbevan.coinkeeper3.presentation.account

data class TextChangedData(
    val s: String,
    val start: Int,
    val before: Int,
    val count: Int,
)
