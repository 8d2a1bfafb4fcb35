/*
 * Holds the welcome screen state and reacts to its user actions. The initial state has fixed
 * button labels and takes its cards from the label provider. handleEvent maps each WelcomeStatics
 * object to analytics tracking, navigation, or a locale refresh pushed into localeSubject.
 */
package com.lanbevan.welcome

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.LocaleUtils
import com.lanbevan.domain.utils.TextUtils
import app.resources3.LocaleManager
import io.reactivex.subjects.BehaviorSubject
import navigation.LoginRouter

class WelcomeViewModel(
    private val loginRouteContract: LoginRouter,
    private val labelProvider: WelcomeRouter,
    private val localeProvider: LocaleManager,
    private val localData: LocalData,
    private val analytics: AnalyticsController,
    private val reactiveActivities: Navigator,
    schedulers: SchedulerProvider
) : StatefulViewModel<WelcomeUiModel, WelcomeStatics>(schedulers) {

    //region Properties
    private val localeSubject: BehaviorSubject<String> =
        BehaviorSubject.createDefault(getCurrentLocale())
    //endregion

    private fun getCurrentLocale(): String =
        TextUtils.toLowerCaseUs(LocaleUtils.getRegionOrLanguage(localeProvider.locale))

    /**
     * Tags each tracked button with the deep-link type, or "none" when no deep link is stored, and
     * with the welcome-screen source.
     */
    private fun trackEvent(name: EventName) {
        val type = localData.deepLinkKey?.type ?: "none"
        analytics.track(
            AnalyticsEvent(
                name,
                listOf(Param.DEEPLINK to type, Param.SOURCE to Value.WELCOME_SCREEN.value)
            )
        )
    }

    /**
     * Button labels are fixed; only the cards come from the label provider.
     */
    override fun createInitialState() = WelcomeUiModel(
        R.string.common_start,
        R.string.onboarding_welcome_login,
        labelProvider.getLabelItems()
    )

    override fun handleEvent(event: WelcomeStatics) {
        fun onStartPressed() {
            trackEvent(EventName.ONBOARDING_START_BTN)
            // Start clears the back stack through the navigator after the tap is tracked.
            reactiveActivities.clearBackStack()
        }

        fun onBankLoginViewModelPressed() {
            trackEvent(EventName.ONBOARDING_LOGIN_BTN)
            loginRouteContract.navigateToLogin(false, false)
        }

        fun WelcomeRouterUiModel() {
            val type = localData.deepLinkKey
            // The activation event is tracked only when a deep-link key is stored.
            type?.let {
                val source = Param.DEEPLINK to it.type
                val event =
                    AnalyticsEvent(EventName.DEEPLINK_ACTIVATED, listOf(source))
                analytics.track(event)
            }
            // Reads the locale again so that subscribers of localeSubject see any language change
            // made since creation; BehaviorSubject keeps this latest value for later subscribers.
            localeSubject.onNext(getCurrentLocale())
        }

        fun launchTearms() {
            reactiveActivities.openTemplate("https://about.example/terms")
        }

        // Each of the four WelcomeStatics objects has its own branch.
        when (event) {
            // navigation
            Hints -> onStartPressed()
            // navigation
            BankLoginViewModel -> onBankLoginViewModelPressed()
            // deeplink + language handling
            HistoryDetailsState -> WelcomeRouterUiModel()
            SimpleTextWatcher -> launchTearms()
        }
    }
}
