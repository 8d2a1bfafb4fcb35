/*
 * Wraps onboarding navigation: opening the premium pitch, the main screen, the trial dialogs and
 * the about link, plus two data queries delegated to the Navigator. Each method that needs an
 * activity takes the one ActivityTracker currently reports and skips its UI step when none is
 * current. The Completable methods do nothing until they are subscribed.
 */
package app.onboarding.pitch

import app.model.PredefinedAccountParams
import app.resources2.StringIds
import app.resources2.StyleIds
import routing.TrialModel
import routing.TrialRoute
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.TariffPlace
import io.reactivex.Completable
import io.reactivex.Maybe

class TipOnboardingPresenter(
    private val activityHolder: ActivityTracker,
    private val reactiveActivities: Navigator,
    private val trialRoute: TrialRoute,
) : ActivityNavigator(activityHolder) {

    fun showPremiumPitch(mode: ScreenOrderInteractorMode): Completable =
        Completable.fromAction {
            // The activity is read at subscription time; with none current, the Completable
            // completes without starting anything.
            val activity = activityHolder.currentActivity ?: return@fromAction
            // Opens the pitch for the ONBOARDING_1 tariff place with the register prompt off,
            // tagged as opened from the tip screen.
            activity.startActivitySlide(
                PremiumPitchActivity.createIntent(
                    context = activity,
                    tariffPlace = TariffPlace.ONBOARDING_1,
                    askForRegister = false,
                    fromScreen = PitchFromScreen.TIP,
                    mode = mode,
                )
            )
        }

    fun observeSnippets(): Maybe<List<Map<String, String>>> = reactiveActivities.observeBanks()

    fun openMainScreen(): Completable = Completable.fromAction {
        reactiveActivities.openMainScreenSmooth()
    }

    fun showTrial(model: TrialModel): Completable = Completable.fromAction {
        activityHolder.currentActivity?.let { trialRoute.updateDialog(it, model) }
    }

    fun openAboutUrl() {
        // The URL comes from the current activity's resources and is handed to openUrl, inherited
        // from ActivityNavigator.
        activityHolder.currentActivity?.getString(StringIds.about_url)?.also { openUrl(it) }
    }

    fun observeSnippetsFrom(from: String): Maybe<List<Map<String, Any?>>> =
        reactiveActivities.observeOperations(null, "", PredefinedAccountParams.empty, from)

    fun showTrialSheet(fromCardOperation: Boolean) {
        // Posting to the main handler runs the dialog on the main thread. The activity is looked
        // up when the post runs, not when this is called, and fromCardOperation decides
        // full-screen display.
        mainHandler.post {
            activityHolder.currentActivity?.let {
                trialRoute.showDialog(
                    activity = it,
                    fullScreen = fromCardOperation,
                    theme = StyleIds.CustomBottomSheetStyle
                )
            }
        }
    }
}
