/*
 * Closes or leaves category screens by acting on whatever activity the tracker reports as current:
 * it opens the premium pitch, or finishes the screen with a result. The two result methods wrap
 * their work in Completable.fromAction, so nothing happens until subscription, and the current
 * activity is read at that moment. When no activity is current, each method does nothing.
 */
package activityresult

import android.app.Activity
import android.content.Intent
import com.lanbevan.coinkeeper3.presentation.category.edit.CreateCategoryActivity
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.analytics.PitchFromScreen
import io.reactivex.Completable

class CategoryFlowNavigator(
    private val activityHolder: ActivityTracker
) {
    fun openPremiumPitch() {
        activityHolder.currentActivity?.let { activity ->
            val intent = PremiumPitchActivity.createIntent(
                context = activity,
                isSubscriptionsEnded = true,
                fromScreen = PitchFromScreen.DOWNGRADE
            )
            activity.startActivitySlide(intent)
        }
    }

    /**
     * In a HistoryDetailsActivity only the back stack is popped. In a CreateCategoryActivity the
     * id is returned only when non-null, and the activity finishes either way. Other activity
     * types are left as they are.
     */
    fun createdAction(createdId: String? = null): Completable = Completable.fromAction {
        activityHolder.currentActivity?.let { activity ->
            (activity as? HistoryDetailsActivity)?.popBackStack()
            (activity as? CreateCategoryActivity)?.let {
                createdId?.let { id ->
                    val intent = Intent().apply {
                        putExtra("extra.created.id", id)
                    }
                    // The result is set before finish so the caller receives it.
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity.finish()
            }
        }
    }

    /**
     * Unlike createdAction, this sets an OK result on any current activity, whatever its type, and
     * then finishes it.
     */
    fun categoryResultAction(
        name: String,
        icon: String,
        budget: String
    ): Completable = Completable.fromAction {
        activityHolder.currentActivity?.let { activity ->
            val intent = Intent()
                .putExtra("extra_category_name", name)
                .putExtra("extra_category_icon", icon)
                .putExtra("extra_category_budget", budget)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
