/*
 * Decides whether help is offered and opens it. state() turns the stored help URL stream into a
 * visible or hidden flag on the main scheduler. handleEvent reacts to OpenHelp by logging an
 * analytics event and then passing a language-specific URL to HelpRouter. The URL it opens is read
 * from localData.helpUrl at tap time, not from the stream.
 */
package com.lanbevan.coinkeeper3.presentation.profile.help

import io.reactivex.Observable
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.utils.LocaleLanguageProvider
import app.resources3.Log2

class HelpViewModel(private val localData: LocalData,
                    private val router: HelpRouter,
                    private val schedulers: FlowSet,
                    private val analytics: AnalyticsController,
                    private val languageHelper: LocaleLanguageProvider
) : DisposableViewModel() {

    // Emits whether a help URL is available
    fun state(): Observable<Boolean> {
        // distinctUntilChanged runs on the string before the map. Two different non-empty URLs,
        // for example "a" and then "b", therefore emit true twice.
        return localData.helpUrlStream
            .subscribeOn(schedulers.retry)
            .distinctUntilChanged()
            .map(String::isNotEmpty)
            .observeOn(schedulers.main())
    }

    fun handleEvent(event: HelpStatics) {
        when (event) {
            OpenHelp -> {
                // The analytics event is tracked before the URL is built, so it is counted even if
                // opening the link fails.
                analytics.track(AnalyticsEvent(EventName.PROFILE_SUPPORT_BTN))
                val language = languageHelper.getLanguageCode()
                Log2.debug("[Help]: ${localData.helpUrl}, lang: $language")
                // The language code is appended as a final path segment. For example, helpUrl "H"
                // with code "en" opens "H/en".
                router.openUrl("${localData.helpUrl}/$language")
            }
        }
    }
}
