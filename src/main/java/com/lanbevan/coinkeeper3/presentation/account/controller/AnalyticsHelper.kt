package com.lanbevan.coinkeeper3.presentation.account.controller

import app.resources2.StringIds

internal object AnalyticsHelper {
    /** The label under the active switch. */
    fun getActiveLabelRes(checked: Boolean): Int =
        if (checked) StringIds.editaccount_active_texton else StringIds.editaccount_active_textoff
}
