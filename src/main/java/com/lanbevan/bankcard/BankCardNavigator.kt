/*
 * Opens the bank card checkout screen from whichever activity is current. The launch is posted to
 * the main thread, and the current activity is read only when that post runs. Nothing happens if
 * that activity is not a FragmentActivity. The intent carries the tariff and a
 * checkout-screen-shown analytics event built from the cached params, and it is started for a
 * result with request code 1016.
 */
package com.lanbevan.bankcard

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.model.TariffInfo

import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param

import navigation.BankCardRouteContract

internal class BankCardNavigator(private val activityHolder: ActivityTracker) : BankCardRouteContract {

    override fun openBankCard(tariffInfo: TariffInfo, tariffScreenShownCachedEvent: List<Pair<Param, String>>) {
        mainHandler.post {
            (activityHolder.currentActivity as? FragmentActivity)?.let { activity ->
                activity.startActivityForResult(
                    Intent(activity, BankCardActivity::class.java)
                        .putExtra("tariff", tariffInfo)
                        .putExtra(
                            "tariffScreenShownCachedEvent",
                            AnalyticsEvent(
                                EventName.BANK_CARD_CHECKOUT_SCREEN_SHOWN,
                                tariffScreenShownCachedEvent
                            )
                        ),
                    1016
                )
            }
        }
    }
}
