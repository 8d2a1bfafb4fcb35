package com.lanbevan.statistics.area_chart

/**
 * What the accounts balance screen sends to its view model.
 */
sealed class AccountsBalanceEvent

/** An account row was clicked: its operations over the screen's period are opened; id is the account's. */
data class PeriodSelected(val id: String) : AccountsBalanceEvent()
