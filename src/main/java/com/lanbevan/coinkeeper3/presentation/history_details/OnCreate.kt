/*
 * Event holding the list type, id, period and expense flag, the same values HistoryDetailsActivity
 * reads from its intent.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import app.resources3.Period
import com.lanbevan.domain.history_search.OperationsListType

internal data class OnCreate(
        val type: OperationsListType,
        val id: String,
        val period: Period,
        val isExpense: Boolean
) : HistoryDetailsEvent()
