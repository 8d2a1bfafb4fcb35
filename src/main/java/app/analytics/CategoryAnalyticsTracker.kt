/*
 * Tracks category, tag and account screen events through AnalyticsController. Create, created and
 * source events are built from the caller's arguments and tracked at once. The edit and view
 * events instead take the first TagView from TagViewStreamProvider on the io scheduler and pick
 * the expense or income event from its isExpense flag. Those two are therefore tracked
 * asynchronously, and only if the stream emits.
 */
package app.analytics

import app.resources3.Period
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.DebugRethrowErrorHandler
import java.util.Date
import io.reactivex.schedulers.Schedulers
class CategoryAnalyticsTracker(
    private val getCategoryAction: TagViewStreamProvider,
    private val analytics: AnalyticsController
) {
    /**
     * The account feed is always reported as opened from the overview screen.
     */
    fun logAccountFeedShown(accountName: String) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.ACCOUNT_FEED_VIEW_SHOWN,
            args = listOf(
                (Param.CARD to accountName),
                (Param.SOURCE to Value.OVERVIEW_SCREEN.value)
            )
        )
    )

    fun logAccountSourceShown(
        from: String
    ) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.ACCOUNT_SOURCE_VIEW_SHOWN,
            args = listOf((Param.SOURCE to from))
        )
    )

    /**
     * Picks the event name from isExpense; the source is the only param.
     */
    fun logCategoryCreateShown(isExpense: Boolean, source: String) = analytics.track(
        AnalyticsEvent(
            eventName = if (isExpense) EventName.CATEGORY_EXPENSE_CREATE_SHOWN
                   else EventName.CATEGORY_INCOME_CREATE_SHOWN,
            args = listOf((Param.SOURCE to source))
        )
    )

    /**
     * Start and end are both the current time because only isExpense is read; the event carries no
     * params.
     */
    fun logCategoryEditShown(id: String) {
        // take(1) completes after the first TagView, so a stream that keeps emitting logs the
        // event once; errors go to DebugRethrowErrorHandler.
        getCategoryAction.observeTagView(
            id = id,
            start = Date(),
            end = Date()
        ).take(1).subscribeOn(Schedulers.io())
            .subscribe(
                { tagCategory ->
                    analytics.track(
                        AnalyticsEvent(
                            eventName = if (tagCategory.isExpense) EventName.CATEGORY_EXPENSE_EDIT_SHOWN
                            else EventName.CATEGORY_INCOME_EDIT_SHOWN
                        )
                    )
                },
                DebugRethrowErrorHandler
            )
    }

    /**
     * TYPE is the literal "expense" or "income", taken from the same isExpense flag that picks the
     * event. Amount and budget are sent through toString, and the period through Period.toString.
     */
    fun logCategoryViewShown(from: String, id: String, period: Period) {
        // Queries the tag over the given period, so amount and budget reflect that range; a later
        // update of the stream logs nothing more.
        getCategoryAction.observeTagView(
            id = id,
            start = period.start,
            end = period.end
        ).take(1).subscribeOn(Schedulers.io())
            .subscribe(
                { tagCategory ->
                    analytics.track(
                        AnalyticsEvent(
                            eventName = if (tagCategory.isExpense) EventName.CATEGORY_EXPENSE_VIEW_SHOWN
                            else EventName.CATEGORY_INCOME_VIEW_SHOWN,
                            args = listOf(
                                (Param.SOURCE to from),
                                (Param.CATEGORY to tagCategory.name),
                                (Param.TYPE to (if (tagCategory.isExpense) "expense" else "income")),
                                (Param.AMOUNT to tagCategory.amount.toString()),
                                (Param.BUDGET to tagCategory.expectedAmount.toString()),
                                (Param.CURRENCY to tagCategory.currency),
                                (Param.PERIOD to period.toString())
                            )
                        )
                    )
                },
                DebugRethrowErrorHandler
            )
    }

    /**
     * Sends the name before the source; the event splits by isExpense as in
     * logCategoryCreateShown.
     */
    fun logCategoryCreated(isExpense: Boolean, source: String, name: String) = analytics.track(
        AnalyticsEvent(
            eventName = if (isExpense) EventName.CATEGORY_EXPENSE_CREATED
            else EventName.CATEGORY_INCOME_CREATED,
            args = listOf(
                (Param.NAME to name),
                (Param.SOURCE to source)
            )
        )
    )

    fun logTagSourceShown(from: String) = analytics.track(
        AnalyticsEvent(
            eventName = EventName.TAG_SOURCE_VIEW_SHOWN,
            args = listOf((Param.SOURCE to from))
        )
    )
}
