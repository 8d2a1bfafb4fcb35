/*
 * Turns promo-card actions into navigation: web content, external URLs, profile, premium pitch, a
 * paywall dialog, rate-us, subscription and SMS import setup. Most methods post their work to a
 * main-looper Handler and look up ActivityTracker.currentActivity only when that work runs,
 * dropping the action if no activity is current. openWebView instead first branches on
 * PermissionState, either opening the link through postOpenWebView or showing a retry dialog at
 * once. Content views and paywall button taps are reported to AnalyticsController.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.resources2.StringIds
import com.lanbevan.coinkeeper3.presentation.info.OverrideWebViewActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import com.lanbevan.coinkeeper3.presentation.sms.CommonSetupDorvaLinInteractor
import com.lanbevan.coinkeeper3.presentation.sms.SetupDorvaLinEntryPoint
import com.lanbevan.coinkeeper3.utils.openUrl
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.core.view.DialogPresenter
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.partner_promo.ContentType
import com.lanbevan.domain.utils.PermissionState
import rateus.RateUsRouteContract
import routes.SubscribeRouteContract

class PromoCardsRouter(
    private val activityHolder: ActivityTracker,
    private val importInteractor: Lazy<CommonSetupDorvaLinInteractor>,
    private val internetCheck: PermissionState,
    private val analytics: AnalyticsController,
    private val rateUsRouteContract: RateUsRouteContract,
    private val subscribeRouteContract: SubscribeRouteContract,
) {
    /**
     * Main-looper handler: posted work runs on the UI thread after the caller's current message
     * finishes, whatever thread the caller is on.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One presenter instance serves every retry dialog this router shows.
     */
    private val dialogPresenter = DialogPresenter()

    fun openWebView(
        url: String,
        premiumContent: Boolean,
        source: String,
        linkMatchesToPartnerPromo: Boolean,
        contentType: ContentType,
    ) {
        if (internetCheck.isDenied) {
            // A link may carry the target address after '='; open that part when present.
            val list = url.split("=", limit = 2)
            // Everything after the first '=' is used: "a=b=c" opens "b=c".
            if (list.size > 1) {
                postOpenWebView(list[1], premiumContent, source, linkMatchesToPartnerPromo,
                    contentType)
            } else {
                postOpenWebView(url, premiumContent, source, linkMatchesToPartnerPromo,
                    contentType)
            }
        } else {
            activityHolder.currentActivity?.let { ctx ->
                dialogPresenter.showRetryError(ctx) {
                    // Retry re-enters openWebView with the same arguments, so the check at its top
                    // is evaluated again.
                    openWebView(url, premiumContent, source, linkMatchesToPartnerPromo, contentType)
                }
            }
        }
    }

    private fun postOpenWebView(
        url: String,
        premiumContent: Boolean,
        source: String,
        linkMatchesToPartnerPromo: Boolean,
        contentType: ContentType,
    ) {
        handler.post {
            // The activity is read when the post runs, not when it was queued; if none is current,
            // neither the screen nor the analytics event happens.
            activityHolder.currentActivity?.let { activity ->
                activity.startActivitySlide(OverrideWebViewActivity.newIntent(activity, url))
                // Booleans are sent as text, e.g. premiumContent true becomes "true"; the event is
                // tracked only after the start call returns.
                analytics.track(AnalyticsEvent(
                    eventName = EventName.CONTENT_VIEW_SHOWN,
                    args = listOf(
                        Param.PREMIUM_CONTENT to premiumContent.toString(),
                        Param.SOURCE to source,
                        Param.CONTENT_TYPE to contentType.value,
                        Param.LINK_MATCHES_PARTNER_PROMO_URL to linkMatchesToPartnerPromo.toString()
                    )
                ))
            }
        }
    }

    fun subscribe() {
        handler.post {
            // Needs no activity, so unlike most other posts it is not skipped when none is
            // current.
            subscribeRouteContract.navigate()
        }
    }

    fun openUrl(url: String) {
        handler.post {
            // This two-argument call resolves to the imported openUrl helper, not to this
            // one-argument method.
            activityHolder.currentActivity?.let { activity ->
                openUrl(activity, url)
            }
        }
    }

    fun openProfile() {
        handler.post {
            activityHolder.currentActivity?.let { activity ->
                activity.startActivitySlide(ProfileActivity.createIntent(activity))
            }
        }
    }

    fun openDorvaLin() {
        handler.post {
            // The Lazy value is created on the first call here, on the main thread, and reused
            // afterwards.
            importInteractor.value.askSmsQueryPatternFlow(SetupDorvaLinEntryPoint.PROMO_CARDS)
        }
    }

    fun openPremiumPitch(fromScreen: PitchFromScreen) {
        handler.post {
            activityHolder.currentActivity?.let { activity ->
                activity.startActivitySlide(
                    PremiumPitchActivity.createIntent(activity, fromScreen = fromScreen))
            }
        }
    }

    fun showPaywall(doOnPositive: () -> Unit) {
        handler.post {
            // Only the two buttons are tracked; dismissing with back, which setCancelable(true)
            // allows, records nothing and skips doOnPositive.
            activityHolder.currentActivity?.let { activity ->
                AlertDialog.Builder(activity)
                    .setTitle(StringIds.push_open_premium_content_paywall_title)
                    .setMessage(StringIds.push_open_premium_content_paywall_text)
                    .setCancelable(true)
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        analytics.track(AnalyticsEvent(
                            eventName = EventName.PREMIUM_CONTENT_NOTIFICATION_PAYWALL_BTN,
                            args = listOf(Param.BTN to "cancel")
                        ))
                    }
                    .setPositiveButton(StringIds.push_open_premium_content_paywall_btn) { _, _ ->
                        analytics.track(AnalyticsEvent(
                            eventName = EventName.PREMIUM_CONTENT_NOTIFICATION_PAYWALL_BTN,
                            args = listOf(Param.BTN to "continue")
                        ))
                        // Runs after the continue event is tracked, on the main thread inside the
                        // button callback.
                        doOnPositive()
                    }
                    .show()
            }
        }
    }

    fun openRateUs(source: String) {
        // The current activity must be a FragmentActivity or null; any other type makes this cast
        // throw inside the posted block.
        handler.post {
            (activityHolder.currentActivity as FragmentActivity?)?.let { activity ->
                rateUsRouteContract.show(activity, source)
            }
        }
    }
}
