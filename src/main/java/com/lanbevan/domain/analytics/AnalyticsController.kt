/*
 * Routes analytics events to the tracker. Unthrottled events go out at once, while throttled ones
 * pass through a subject that pairs each with the event before it on the IO scheduler.
 * Once-per-day events are checked against stored send records and dispatched only if not sent
 * today; for events with declared params, only param values not yet sent today are dispatched.
 * During-a-day events are only recorded as unsent, and onAppLaunched later sends one aggregated
 * event per such name from today's records. All background subscriptions share one
 * CompositeDisposable that disposeSubscriptions clears.
 */
package com.lanbevan.domain.analytics

import app.resources3.Options
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.utils.DebugRethrowErrorHandler
import com.lanbevan.domain.utils.DebugRethrowErrorHandler2
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.isToday
import com.lanbevan.domain.utils.pairwise
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import app.model.TariffInfo
import org.joda.time.LocalDate
import org.json.JSONException

@Suppress("MemberVisibilityCanPrivate")
class AnalyticsController(private val analytics: AnalyticsTracker,
                          private val analyticsDataAction: AnalyticsDataAction,
                          private val schedulerProvider: SchedulerProvider) {

    /**
     * Fed by track with every event whose strategy is not NONE.
     */
    private val analyticsSubject: PublishSubject<AnalyticsEvent> = PublishSubject.create()

    /**
     * Per-event whitelists of param values, picked by getAllowedParamValues; a declared param
     * whose value is outside a non-empty whitelist is never sent for that event.
     */
    private val cardShownValues = listOf(
            Value.TOTAL.value,
            Value.PROMO_CK.value,
            Value.COINKEEPER.value,
            Value.TEASER.value)

    private val syncValues = listOf(
            Value.TRUE.value,
            Value.FALSE.value)

    private val notificationValues = listOf(
            Value.LOCAL.value,
            Value.PREMIUM_CONTENT.value,
            Value.CK_CARD.value)

    private val autocategorizationValues = listOf(
            Value.TRUE.value,
            Value.FALSE.value)

    private val navigationValues = listOf(
            Value.HOME.value,
            Value.OVERVIEW.value,
            EventName.TRANSACTION_ADD_BTN.value,
            Value.ADVICES.value,
            Value.PROFILE.value)

    private val bankImportValues = listOf(
            Value.COUNTRY.value,
            Value.BANK.value)

    /**
     * Holds the throttling pipeline plus every record-write and launch subscription.
     */
    private val disposable = CompositeDisposable()

    /* throttled events are handled together with the event before them */

    init {
        // Both operators put the throttling work, including its database queries, on the IO
        // scheduler; an exception there ends this stream, so later throttled events go unhandled.
        val subscription = analyticsSubject.pairwise().observeOn(schedulerProvider.io())
                .map(::handleThrottling)
                .subscribeOn(schedulerProvider.io())
                .subscribe(EventStreamConsumer(), DebugRethrowErrorHandler)
        subscription.addTo(disposable)
    }

    private fun handleThrottling(pair: Pair<AnalyticsEvent?, AnalyticsEvent>) {
        when (pair.second.eventName.throttlingStrategy) {
            ThrottlingStrategy.ONE_PER_DAY -> handleOnePerDay(pair.first, pair.second)
            // Only records each arg as unsent; onAppLaunched sends them later in aggregate.
            ThrottlingStrategy.DURING_A_DAY -> setEventTimes(pair.second)
            else -> { /* no op */ }
        }
    }

    private fun isDuplicateEvent(c1: AnalyticsEvent?, c2: AnalyticsEvent): Boolean {
        val isEmptyC1 = c1?.eventName?.params?.isEmpty() ?: true
        val isEmptyC2 = c2.eventName.params.isEmpty()

        // True only for a previous event of the same name where neither declares params; the c1
        // null check is still needed because isEmptyC1 defaults to true.
        return c1 != null && isEmptyC1 && isEmptyC2 && c1.eventName.value == c2.eventName.value
    }

    private fun collectUnsentParam(c1: AnalyticsEvent, param: Param, s: String, unsentParamsList: ArrayList<Pair<Param, String>>) {
        val lastSavedParamEntity = analyticsDataAction.findSortedByParams(
                eventName = c1.eventName.value,
                param = param.value,
                value = s).firstOrNull()

        // A param value counts as unsent when it has no stored record or its first record, in the
        // query's order, is not from today.
        if (lastSavedParamEntity == null || !lastSavedParamEntity.createdAt.isToday()) {
            unsentParamsList.add(Pair(param, s))
        }
    }

    private fun getAllowedParamValues(c1: AnalyticsEvent) = when (c1.eventName) {
        EventName.CARD_SHOWN                   -> cardShownValues
        EventName.SYNC                         -> syncValues
        EventName.NOTIFICATION_OPEN            -> notificationValues
        EventName.AUTOCATEGORIZATION           -> autocategorizationValues
        EventName.NAVIGATION_BAR_BTN           -> navigationValues
        EventName.BANK_IMPORT_LIST_SEARCH_BTN  -> bankImportValues
        else                                   -> emptyList()
    }

    private fun sendChangedParams(c1: AnalyticsEvent?, c2: AnalyticsEvent) {
        val currentEventName = c1?.eventName?.value
        // When c1 is null its name is null and differs from c2's, so the || short-circuits before
        // c1!! is reached.
        val argsAreDifferent = currentEventName != c2.eventName.value || c1!!.args != c2.args
        // Repeating the previous event with identical args sends nothing.
        if (!argsAreDifferent) {
            return
        }

        val unsentParamsList = arrayListOf<Pair<Param, String>>()

        val currentEventParams = arrayListOf<Pair<Param,String>>()

        for (pair in c2.args) {
            val param = pair.first
            val s = pair.second

            val isParamRelatedToEvent = c2.eventName.params.contains(param)
            if (isParamRelatedToEvent) {
                currentEventParams.add(Pair(param, s))
            }

            val allowedValuesForThisEvent = getAllowedParamValues(c2)
            val isAllowedValue = allowedValuesForThisEvent.contains(s)

            /* Send this parameter only if:
                1. it's one of the allowed values and the same param,
                    if there is one - for this event
                2. if there exists no allowed values for this event we don't care for this parameter
                    at all and just send it only once per day
            */
            val sendAnyValue = isParamRelatedToEvent && allowedValuesForThisEvent.isNotEmpty() && !isAllowedValue
            // Skips a declared param whose value is outside a non-empty whitelist; every other arg
            // goes to the once-per-day check.
            if (sendAnyValue) {
                continue
            }
            collectUnsentParam(c2, param, s, unsentParamsList)
        }

        if (unsentParamsList.isNotEmpty()) {
            //skip sending event if there are params from allowed list
            //and there are allowed params having value not equal to the previous one
            if (currentEventParams.isEmpty() || unsentParamsList.containsAll(currentEventParams)) {
                for (pair in unsentParamsList) {
                    //we need to save the value for params only if we are about to send event
                    setEventTime(
                            eventName = c2.eventName.value,
                            param = pair.first.value,
                            value = pair.second)
                }
                // Dispatched with only the unsent pairs, not the full args.
                dispatchEvent(AnalyticsEvent(c2.eventName, unsentParamsList))
            }
        }
    }

    private fun sendEventIfNew(c1: AnalyticsEvent?, c2: AnalyticsEvent) {
        if (isDuplicateEvent(c1, c2)) {
           return
        }

        val eventName = c2.eventName.value

        val eventEntity = Options.fromNullable(analyticsDataAction.findLatestByName(eventName))

        // An empty name with no record falls to the else branch, where getOrNull is null and the
        // comparison with false fails, so nothing is sent.
        if (eventEntity.isNone() && eventName.isNotEmpty()) {
            sendEventWithParam(c2)
        } else {
            //check if we already sent this event today
            if (eventEntity.getOrNull()?.let { it.createdAt.isToday() } == false) {
                sendEventWithParam(c2)
            }
        }
    }

    private fun setEventTimes(c1: AnalyticsEvent) {
        for (pair in c1.args) {
            setEventTime(c1.eventName.value, pair.first.value, pair.second, false)
        }
    }

    private fun handleOnePerDay(c1: AnalyticsEvent?, c2: AnalyticsEvent) {
        if (c2.eventName.params.isEmpty()) {
            sendEventIfNew(c1, c2)
        } else {
            sendChangedParams(c1, c2)
        }
    }

    private fun setEventTime(eventName: String, param: String, value: String, isSent: Boolean = true) {
        // Runs on the IO scheduler without the caller waiting, so a dispatch that follows can
        // happen before the record is stored.
        fromCallable { analyticsDataAction.setLastSentTime(eventName, param, value, isSent) }
                .subscribeOn(schedulerProvider.io())
                .subscribe(EventTimeConsumer(), DebugRethrowErrorHandler2)
                .addTo(disposable)
    }

    private fun sendEventWithParam(c1: AnalyticsEvent, param: String = "", value: String = "") {
        // Records the send under the event name with the default param and value before
        // dispatching.
        setEventTime(c1.eventName.value, param, value)
        dispatchEvent(c1)
    }

    fun track(event: AnalyticsEvent) {
        // NONE events bypass the subject and any stored send records.
        if (event.eventName.throttlingStrategy == ThrottlingStrategy.NONE) {
            dispatchEvent(event)
        } else {
            analyticsSubject.onNext(event)
        }
    }

    fun onAppLaunched() {
        val workable = fromCallable {
            // Millis at the start of today in the default time zone, the lower bound for the
            // records loaded below.
            val startOfDay = LocalDate().toDateTimeAtStartOfDay().millis
            for (throttledEvent in EventName.values().filter {
                it.throttlingStrategy == ThrottlingStrategy.DURING_A_DAY }) {
                val paramList = mutableListOf<Pair<Param, String>>()
                val entityList = analyticsDataAction.findToLog(throttledEvent.value, startOfDay)
                if (entityList.isNotEmpty()) {
                    for (param in throttledEvent.params) {
                        // Distinct non-null values for this param joined with commas, e.g. records
                        // with a, b, a give "a, b"; a param with no values is left out.
                        val values = entityList.filter { it.param == param.value }.mapNotNull { it.value }.toSet()
                        val valuesString = values.joinToString(", ")
                        if (valuesString.isNotEmpty()) {
                            paramList.add(Pair(param, valuesString))
                        }
                    }
                }
                if (paramList.isNotEmpty()) {
                    // One event per name carries every param's joined values; the loaded records
                    // go to updateEntities only after such a dispatch.
                    dispatchEvent(AnalyticsEvent(throttledEvent, paramList))
                    analyticsDataAction.updateEntities(entityList)
                }
            }
        }
        val subscription = workable
                .subscribeOn(schedulerProvider.io())
                .subscribe(AppLaunchConsumer(), DebugRethrowErrorHandler2)
        subscription.addTo(disposable)
    }

    private fun dispatchEvent(c1: AnalyticsEvent) {
        analytics.logEventImmediately(c1)
    }

    fun logPayment(tariffInfo: TariffInfo, paymentMethod: Value, currency: Double) {
        analytics.logPayment(tariffInfo, paymentMethod, currency)
    }

    fun disposeSubscriptions() {
        // clear disposes the throttling pipeline too, so throttled events from track are no longer
        // handled afterwards, while new record writes can still be added.
        disposable.clear()
    }

    fun setUserId(id: String) {
        analytics.setScreenName(id)
    }

    @Throws(JSONException::class)
    fun setUserProperties(vararg properties: Pair<String, String>) {
        analytics.track(*properties)
    }
}
