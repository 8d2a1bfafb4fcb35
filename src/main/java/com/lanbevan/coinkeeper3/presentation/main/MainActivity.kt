/*
 * Hosts the main screen and drives it from a controller's state stream and from shared local data.
 * The lifecycle calls dispatch a fixed series of events to the controller. The state it pushes
 * back shows or dismisses a passcode dialog and a payment toast. A separate chain waits for
 * background SMS parsing to finish and then reports how many operations were found. Intent extras
 * pick the opening tab, open story URLs and choose whether the float bar starts with history.
 */
package com.lanbevan.coinkeeper3.presentation.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Transition
import android.view.ViewStub
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.controller.MainController
import com.lanbevan.coinkeeper3.presentation.main.floatbar.FloatBarDelegate
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsViewModel
import com.lanbevan.coinkeeper3.presentation.promocards.WizardCardClose
import com.lanbevan.coinkeeper3.utils.extensions.showToast
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.domain.AppState
import com.lanbevan.domain.model.MainScreenSelectionTab
import com.lanbevan.domain.model.promocards.WizardCardType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import app.resources3.Log2
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * Supplied by the injector's activity delegate; every lifecycle event below is dispatched
     * through it.
     */
    private val controller: MainController by InjectorHolder.injector.injectFromActivity<MainController>(this)
    /**
     * Lazy, so the stub is looked up and given its layout only on first use, in onCreate through
     * onNewIntent. That first use must come after the layout holding floatBarStub is in place, or
     * findViewById returns null.
     */
    val floatBarDelegate: FloatBarDelegate by lazy {
        findViewById<ViewStub>(R.id.floatBarStub).run {
            layoutResource = R.layout.main_activity_float_bar_new
            FloatBarDelegate(this)
        }
    }
    private val promoCardsViewModel: PromoCardsViewModel by InjectorHolder.injector.injectFromActivity<PromoCardsViewModel>(this) {
        arrayOf(4)
    }

    private var passcodeDialog: AlertDialog? = null
    /**
     * Created in onCreate and dispatched once by the first onResume, then cleared so later resumes
     * skip it.
     */
    private var startupState: ScreenCreated? = null
    /**
     * A BehaviorSubject keeps the last flag, which the fallback timer in onActivityReenter reads
     * with value!!. The true sent by applyShowHistory during onCreate means a value is already
     * there by then.
     */
    private val smsParsingEnabledSubject = BehaviorSubject.create<Boolean>()

    /**
     * Holds the SMS and transition subscriptions until onDestroy disposes them.
     */
    private val disposables = CompositeDisposable()


    /**
     * The observer is registered from a main-looper post, so it is added only after construction
     * has finished. Its subscriptions go into the lambda's receiver `life`, not into disposables.
     */
    init {

        Handler(Looper.getMainLooper()).post {

            lifecycle.addObserver(RxLifecycleObserver { val life = this

                // Each true emitted by isUpdating starts a new one-shot wait in observeSmsParsing.
                localData
                    .isUpdating
                    .observable
                    .filter(TruthyFilter)
                    .subscribe(
                        { observeSmsParsing() },
                        SmsPromptErrorHandler
                    )
                    .addTo(life)

                controller
                    .state()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {

                            // showPasscodeDialog reuses an open dialog, so repeated states asking
                            // for it do not stack dialogs.
                            if (it.needSetPassCodeDialog) showPasscodeDialog()
                            else dismissPasscodeDialog()

                            if (it.needToShowSbpPaymentSnackbar) {
                                // After showing the toast it dispatches ScreenPaused.INSTANCE to
                                // the controller.
                                showSbpPaymentSnack()
                            }
                        },
                        StateErrorHandler
                    )
                    .addTo(life)

            })
        }
    }

    private fun dismissPasscodeDialog() {
        passcodeDialog?.dismiss()
        // Clearing the field lets the next showPasscodeDialog build a fresh dialog. The dismiss
        // listener also clears it when the dialog closes any other way.
        passcodeDialog = null
    }

    private fun applyShowHistory() {

        smsParsingEnabledSubject.onNext(true)

        // Defaults to false when the launching intent has no such extra.
        val showHistory = intent.getBooleanExtra(EXTRA_SHOW_HISTORY, false)
        floatBarDelegate.enable(showHistory)
    }

    private fun showSmsParsedNotification() {

        val operationsCount = ((localData).smsParsedOperationCount)

        // The toast only appears while resumed. Otherwise the count is kept, so the next call,
        // such as the one from onPostResume, can still report it.
        if (operationsCount > 0
            && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {

            val smsMessage = getString(
                R.string.importsms_newtransactions,
                operationsCount
            )
            // With a count of 3, the formatted string gets 3. The count is then reset to 0 and
            // isUpdating is set to false, so the same operations are not reported twice.
            showToast(smsMessage)

            (localData).smsParsedOperationCount = 0
            (localData).isUpdating.setAndNotify(false)
        }
    }

    private fun observeSmsParsing() {
        // Takes the first false from isRefresh, meaning a refresh is not running. If the stream
        // ends without one, firstOrError sends an error to LogErrorConsumer.
        localData
            .isRefresh
            .observable
            .filter { !it }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showSmsParsedNotification() },
                LogErrorConsumer
            ).addTo(disposables)
    }

    private fun showPasscodeDialog() {
        // The elvis operator skips building and showing when a dialog already exists.
        passcodeDialog = passcodeDialog ?: AlertDialog.Builder(this)
            .setTitle(R.string.ckpasscode_title)
            .setMessage(R.string.ckpasscode_text)
            .setCancelable(false)
            .setPositiveButton(R.string.passcode_set, null)
            .setOnDismissListener { passcodeDialog = null }
            .create()
            .let { alertDialog ->

                alertDialog.apply {
                    setOnShowListener {
                        // Replacing the button's click listener after show means a press does not
                        // close the dialog, which is also not cancelable. It stays until a state
                        // with needSetPassCodeDialog false dismisses it.
                        getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                            controller.dispatch(ScreenResumed.INSTANCE)
                        }
                    }
                    show()
                }
            }
    }

    private fun showSbpPaymentSnack() {
        showToast(getString(R.string.sbp_snack_payment_text))
        controller.dispatch(ScreenPaused.INSTANCE)
    }

    /**
     * Disables the stream while the shared element exit transition runs and enables it again afterwards
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        smsParsingEnabledSubject.onNext(false)

        // Both end and cancel turn the stream back on and unregister the listener, so later
        // transitions don't trigger it.
        val exitTransitionListener = object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                smsParsingEnabledSubject.onNext(true)
                window.sharedElementExitTransition.removeListener(this)
            }

            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {
                smsParsingEnabledSubject.onNext(true)
                window.sharedElementExitTransition.removeListener(this)
            }

            override fun onTransitionStart(transition: Transition) {}
        }

        // With no shared element exit transition, only the timer below turns the stream back on.
        window.sharedElementExitTransition?.addListener(exitTransitionListener)

        // fallback: if the stream is still disabled after 500 ms, enable it without waiting for the transition
        Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { smsParsingEnabledSubject.value!! }
            .subscribe(
                {
                    // If the transition already finished, the value is true and nothing more
                    // happens.
                    if (!it) {
                        window.sharedElementExitTransition?.removeListener(
                            exitTransitionListener
                        )
                        smsParsingEnabledSubject.onNext(true)
                    }
                },
                TransitionErrorHandler
            ).addTo(disposables)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results never close a card.
        if (resultCode != Activity.RESULT_OK)
            return

        // For example, request code 1021 with RESULT_OK sends WizardCardClose(SELECT_GOALS). Any
        // code outside 1020 to 1023 is ignored.
        val cardType = when (requestCode) {

            1020 -> WizardCardType.SELECT_CATEGORIES_AND_BUDGETS
            1021 -> WizardCardType.SELECT_GOALS
            1022 -> WizardCardType.TRACK_MONEY
            1023 -> WizardCardType.SELECT_BUDGETS
            else -> null
        }

        if (cardType != null) {
            promoCardsViewModel.sendEvent(WizardCardClose(cardType))
        }
    }

    override fun onBackPressed() {

        val mainRouterTags = MainRouter.newMainTag

        val backstackFragment = supportFragmentManager.findFragmentByTag(mainRouterTags)

        // A visible home tab takes the back press first. Otherwise back leaves only
        // when no tab fragment is visible; when one is, it returns to main instead.
        if (backstackFragment != null && backstackFragment.isVisible) {
            super.onBackPressed()
        }
        else {

            // Only fragments whose tag is listed in MainRouter.fragmentTags count as tab fragments
            // here.
            val fragmentStackFragments = supportFragmentManager
                .fragments
                .filter { it.tag in MainRouter.fragmentTags }

            val isFragmentsNotVisible =
                fragmentStackFragments.none { it.isVisible }

            if (isFragmentsNotVisible) {
                super.onBackPressed()
            } else{
                floatBarDelegate.openMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes true for a fresh start and false when the activity is recreated from saved state.
        startupState = ScreenCreated(savedInstanceState == null)
        // The launch intent goes through the same path as later intents, which also picks the tab.
        // This is the float bar's first access.
        onNewIntent(intent)

        controller.dispatch(OpenHistory.INSTANCE)

        applyShowHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onNewIntent(intent: Intent) {
        // A story URL opens only when "storyUrl" is present. A missing or non-numeric "storyId"
        // becomes null. A missing "storyPremiumContent" counts as true, and any value other than
        // "true" (case ignored) counts as false.
        intent?.extras?.let { extra ->

            val storyUrl = extra.getString("storyUrl")
            if (storyUrl != null) {

                promoCardsViewModel.openUrl(
                    storyUrl,
                    extra.getString("storyId")?.toLongOrNull(),
                    extra.getString("storyPremiumContent")?.toBoolean() ?: true
                )
            }
        }
        // The saved tab is applied on every new intent: OVERVIEW shows the overview, and every
        // other tab opens main.
        val tab = MainScreenSelectionTab.fromId(localData.mainScreenSelectionTabValue.value)
        if (tab == MainScreenSelectionTab.OVERVIEW) {
            floatBarDelegate.showOverview()
        }
        else {
            floatBarDelegate.openMain()
        }
        super.onNewIntent(intent)
    }

    override fun onPostResume() {
        super.onPostResume()

        // Runs after each resume, so parsing that finished while the screen was away is reported
        // on return.
        observeSmsParsing()
    }

    override fun onResume() {
        super.onResume()
        // Dispatch order on each resume: ScreenDestroyed first, then the pending startupState
        // (first resume only), then OpenProfile and OpenMainMenu.
        controller.dispatch(ScreenDestroyed.INSTANCE)
        startupState?.let {
            controller.dispatch(it)
            startupState = null
        }
        controller.dispatch(OpenProfile.INSTANCE)
        controller.dispatch(OpenMainMenu.INSTANCE)
    }

    override fun onStop() {
        // Dispatched before super.onStop.
        controller.dispatch(OpenSearch.INSTANCE)
        super.onStop()
    }

    /**
     * Lets only true values through.
     */
    private object TruthyFilter : Predicate<Boolean> {
        override fun test(it: Boolean): Boolean = it
    }

    /**
     * When AppState.instance.isFirstFlag is set, the error is rethrown out of the onError consumer
     * instead of being logged. RxJava then hands it to its global error handling.
     */
    private object SmsPromptErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
        }
    }

    private object StateErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
        }
    }

    private object TransitionErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
        }
    }

    /**
     * Logs the message at info level, then the full throwable.
     */
    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log2.info("log error: $t")
            Log2.error(t)
        }
    }

    companion object IntentFactory {
        private const val EXTRA_SHOW_HISTORY = "showHistory"

        fun createIntent(
            context: Context,
            intentRecreation: Boolean = true,
            extras: Bundle? = null,
            showHistory: Boolean = false
        ): Intent {
            val intent =
                Intent(context, MainActivity::class.java)
            // By default the flags start a new task and clear any existing one, so this activity
            // becomes the only screen.
            if (intentRecreation) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            if (extras != null) {
                intent.putExtras(extras)
            }
            // Written after the extras, so this value replaces any showHistory key those extras
            // carry.
            intent.putExtra(EXTRA_SHOW_HISTORY, showHistory)
            return intent
        }
    }

}
