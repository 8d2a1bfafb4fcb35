/*
 * Sealed root type for entries in the chip list; ChipItem extends it.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.adapter

sealed class AdapterItem
