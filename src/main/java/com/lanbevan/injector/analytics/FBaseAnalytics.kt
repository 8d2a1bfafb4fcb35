/*
 * Sends analytics to Firebase Analytics through a lazily created instance, which is why init has
 * nothing to do. track filters and reshapes user properties, logPayment builds a standard purchase
 * event, and logEvent2 logs custom events after replacing spaces in names, keys and values.
 * onResume and onPause are left empty.
 */
package com.lanbevan.injector.analytics

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import app.model.TariffInfo

class FBaseAnalytics(app: Application) : AnalyticsTracker {

    /**
     * The instance is created on first use, so the Firebase instance is fetched only when a
     * tracking method runs.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(app) }

    override fun init() {
        //not actual
    }

    override fun track(vararg properties: Pair<String, String>) {
        // Only allowed keys are sent; dots in keys become underscores, keys and values are trimmed
        properties.filter { AnalyticsProperties.syncKeys.contains(it.first) }.forEach {
            // Keys are cut to 24 characters and values to 41 after reshaping, so key plan.type
            // becomes plan_type. Only the values get space replacement; the keys do not.
            analytics.setUserProperty(
                it.first.replace(".", "_").take(24),
                TextUtils.replaceSpacesWithUnderscores(it.second).take(41)
            )
        }
    }

    override fun setScreenName(id: String) {
        analytics.setUserId(id)
    }

    override fun logPayment(
        tariffInfo: TariffInfo,
        paymentMethod: Value,
        discount: Double
    ) {
        // Describes the single purchased item, which is wrapped in a one-element array under ITEMS
        // in the event bundle below.
        val item = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to tariffInfo.product.productId,
            FirebaseAnalytics.Param.ITEM_NAME to tariffInfo.tariff.name.name,
            FirebaseAnalytics.Param.PRICE to tariffInfo.product.amount,
            FirebaseAnalytics.Param.QUANTITY to 1,
            FirebaseAnalytics.Param.DISCOUNT to tariffInfo.formatDiscount(discount)
        )
        // The item price and the purchase value both come from product.amount, and the same
        // formatted discount goes into both bundles.
        val bundle = bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to tariffInfo.product.productId,
            FirebaseAnalytics.Param.AFFILIATION to paymentMethod.value,
            FirebaseAnalytics.Param.CURRENCY to tariffInfo.product.currency,
            FirebaseAnalytics.Param.VALUE to tariffInfo.product.amount,
            FirebaseAnalytics.Param.CONTENT_TYPE to tariffInfo.product.offerType,
            FirebaseAnalytics.Param.ITEMS to arrayOf(item),
            FirebaseAnalytics.Param.DISCOUNT to tariffInfo.formatDiscount(discount)
        )
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    override fun logEvent2(event: AnalyticsEvent) {
        val name = TextUtils.replaceSpacesWithUnderscores(event.eventName.value)
        // With no arguments, the event is logged with null parameters rather than an empty bundle.
        if (event.args.isEmpty())
            analytics.logEvent(name, null)
        else {
            val bundle = Bundle()
            event.args.forEach {
                bundle.putString(
                    TextUtils.replaceSpacesWithUnderscores(it.first.value),
                    TextUtils.replaceSpacesWithUnderscores(it.second)
                )
            }
            analytics.logEvent(name, bundle)
        }
    }

    override fun onResume() {
        //not actual
    }

    override fun onPause() {
        //not actual
    }
}
