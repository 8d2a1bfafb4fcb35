/*
 * Works as the state machine behind the rate-us popup, turning RateUsEvent values into
 * RateUsUiModel states, storage updates, navigation and analytics. Two flags drive it: submitted
 * makes the show bookkeeping run once per display cycle, and locked drops input after a high
 * rating. A rating of 1 to 3 offers a feedback email. A rating of 4 or 5 locks the popup, shows
 * redirect text, and after 3 seconds closes it and opens the store. DialogDismissed clears both
 * flags and restores the initial state for the next showing.
 */
package com.lanbevan.rateus

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import app.resources3.Log2
import app.resources3.TimeProvider
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import app.resources5.StringResolver
import java.util.concurrent.TimeUnit

class RateUsViewModel(
    private val source: String,
    private val stringProvider: StringResolver,
    private val router: RateUsIntentLauncher,
    private val localData: LocalData,
    private val time: TimeProvider,
    private val schedulers: SchedulerProvider,
    private val analytics: AnalyticsController,
) : StatefulViewModel<RateUsUiModel, RateUsEvent>(schedulers) {

    /**
     * Set on the first DialogShown and cleared only by DialogDismissed.
     */
    private var submitted = false
    /**
     * Set on a 4- or 5-star rating so taps are ignored during the countdown.
     */
    private var locked = false

    /**
     * Zero stars, default texts, no button and enabled stars; this is also the state restored on
     * dismissal.
     */
    override fun createInitialState(): RateUsUiModel =
        RateUsUiModel(
            selectedCount = 0,
            title = stringProvider.getString(R.string.popup_rating_title),
            animateTitle = false,
            description = stringProvider.getString(R.string.popup_rating_subtitle),
            buttonText = "",
            shouldClose = false,
            starsEnabled = true
        )


    override fun handleEvent(event: RateUsEvent) {
        // Checked before the lock so a dismissal always resets, even during the redirect
        // countdown.
        if (event is DialogDismissed) {
            locked = false
            submitted = false
            updateState {
                createInitialState()
            }
            return
        }
        // While locked, every other event is dropped; for example, a back press in the 3-second
        // wait does nothing.
        if (locked) {
            return
        }
        when (event) {
            // handled above
            DialogDismissed -> Unit
            DialogShown -> {
                if (!submitted) {
                    submitted = true
                    // The last-shown time and the show count in local storage change only once per
                    // cycle, guarded by submitted.
                    localData.rateUsLastShown = time.getTime()
                    localData.rateUsShownCount++
                    trackPopupShown()
                }
            }
            // Both report CLOSED with the current selectedCount, which is 0 if no star was picked.
            CloseClicked, BackPressed -> {
                updateState {
                    it.copy(shouldClose = true)
                }
                trackRatingSubmitted(Value.CLOSED)
            }
            BottomButtonClicked -> {
                // Call exit state, intent navigation side effect
                updateState {
                    it.copy(shouldClose = true)
                }
                // The email is requested only after the closing state is set.
                router.sendFeedbackEmail()
                trackRatingSubmitted(Value.WRITE)
            }
            is RatingSelected -> {
                // The rating is stored whichever branch follows.
                localData.rateUsRatedValue = event.rating
                // For example, 2 stars keeps the stars enabled and the popup unlocked, so the user
                // can still pick a different rating.
                if (event.rating <= 3) {
                    // Low rating: ask for feedback
                    updateState {
                        it.copy(
                            selectedCount = event.rating,
                            title = stringProvider.getString(R.string.popup_rating_title_bad),
                            description = stringProvider.getString(R.string.popup_rating_subtitle_opinion),
                            buttonText = stringProvider.getString(R.string.popup_rating_btn_email)
                        )
                    }
                } else {
                    // State: REDIRECT TO GP
                    locked = true
                    updateState {
                        it.copy(
                            selectedCount = event.rating,
                            title = stringProvider.getString(R.string.popup_rating_title_good),
                            animateTitle = true,
                            description = stringProvider.getString(R.string.popup_rating_subtitle_redirect_gp),
                            buttonText = "",
                            starsEnabled = false
                        )
                    }
                    // The 3-second timer runs on the UI scheduler and its result is moved to
                    // viewModelScheduler before the state changes; its subscription joins the base
                    // class's compositeDisposable.
                    Observable.timer(3, TimeUnit.SECONDS, schedulers.ui())
                        .observeOn(viewModelScheduler)
                        .subscribe({
                            updateState {
                                it.copy(shouldClose = true)
                            }
                            router.openPlayStore()
                            // The REDIRECT report carries the high rating set just before, from
                            // currentState.
                            trackRatingSubmitted(Value.REDIRECT)
                        }, object : Consumer<Throwable> {
                            override fun accept(error: Throwable) {
                                if (AppState.instance.isFirstFlag) {
                                    throw error
                                }
                                Log2.error(error)
                            }
                        })
                        .addTo(compositeDisposable)
                }
            }
        }
    }

    /**
     * Reads currentState with !!, so a state must already exist; RATE is the last selectedCount as
     * text.
     */
    private fun trackRatingSubmitted(value: Value) {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.RATE_US_POPUP_SUBMITTED,
                args = listOf(
                    Param.RATE to currentState!!.selectedCount.toString(),
                    Param.ACTION to value.value,
                    Param.SOURCE to source
                )
            )
        )
    }

    /**
     * The shown event carries only the popup source.
     */
    private fun trackPopupShown() {
        analytics.track(
            AnalyticsEvent(
                eventName = EventName.RATE_US_POPUP_SHOWN,
                args = listOf(
                    Param.SOURCE to source
                )
            )
        )
    }
}
