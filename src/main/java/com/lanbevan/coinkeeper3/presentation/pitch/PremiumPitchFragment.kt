/*
 * Runs the premium pitch screen. It watches whether the user is a real user together with
 * consecutive pairs of license states, then swaps one child fragment in a single container between
 * a buy screen, a verification screen and a success screen, or finishes the activity with
 * RESULT_OK. The subscription is built in init and attached to the lifecycle through
 * RxLifecycleObserver. Its CompositeDisposable is passed to the consumer, so tariff waits started
 * by subscribeToTariffs are held in the same container. LicenseStatusConsumer reads and writes the
 * fragment's private flags directly, and its branches assume mode was already set by newInstance.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.OnboardingPitchFragment
import com.lanbevan.coinkeeper3.presentation.pitch.success.PremiumPitchSuccessFragment
import com.lanbevan.coinkeeper3.presentation.pitch.verification.PremiumPitchVerificationFragment
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isNoPitchOnboarding
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode.Companion.isStory
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction as transaction
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.args
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.ActiveLicense
import com.lanbevan.domain.license.ExpiredLicense as ExpiredLicenseState
import com.lanbevan.domain.license.LicensePurchasedNotVerified
import com.lanbevan.domain.license.LicenseState
import com.lanbevan.domain.license.LicenseStatusChecker
import com.lanbevan.domain.license.NoLicense
import com.lanbevan.domain.model.DeepLinkKey
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.utils.pairwise
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources3.Log2 as AppLog
import app.resources3.simpleClassName
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_premium_pitch.*
import app.resources3.Log2 as Logger
import app.mapper.TariffMapper
import app.model.TariffBundle
import java.util.Date
import java.util.concurrent.TimeUnit

class PremiumPitchFragment : BaseFragment() {

    private var tariffPlaceId: Int by args()
    private var isSubscriptionsEnded: Boolean by args()
    private var fromScreen: String by args()
    private var needBigIcons: Boolean by args()
    private var promoCode: String by args()

    private val licenseStatusProvider: LicenseStatusChecker by InjectorHolder.injector.injectFromFragment<LicenseStatusChecker>(this)
    private val purchaseUseCase: RealUserCheckUseCase by InjectorHolder.injector.injectFromFragment<RealUserCheckUseCase>(this)
    private val localData: LocalData by InjectorHolder.injector.injectFromFragment<LocalData>(this)
    private val analyticsController: AnalyticsController by InjectorHolder.injector.injectFromFragment<AnalyticsController>(this)
    private val tariffsBundleAction: TariffsBundleAction by InjectorHolder.injector.injectFromFragment<TariffsBundleAction>(this)
    /**
     * These are the fromScreen values that handleLicenseState treats as onboarding. A registered
     * user arriving from one of them is finished only in no-pitch onboarding mode.
     */
    private val onboardingScreens: List<String> = listOf(
        PitchFromScreen.ONBOARDING_IMPORT_SKIP.value,
        PitchFromScreen.ONBOARDING.value,
        PitchFromScreen.ONBOARDING_IMPORT_TRY.value
    )
    /**
     * Registration is captured only from the first combined emission, and later emissions leave
     * isRegistered unchanged. It therefore records whether the user was registered when the screen
     * first saw a license state.
     */
    private var isFirstLicenseCheck: Boolean = true
    private var isRegistered: Boolean = false
    /**
     * Only openBuyFragment reads this, to decide whether a deep-link tariff place may replace
     * tariffPlaceId.
     */
    private var needRegistrationUpdate: Boolean = false

    /**
     * Only newInstance sets this. The consumer reads it for the story and no-pitch checks, so a
     * fragment built any other way would throw once a license state reaches those checks.
     */
    private lateinit var mode: ScreenOrderInteractorMode

    init {
        // Zero means no first-show time was recorded, so the timestamp is written once and kept on
        // later openings.
        if (localData.pitchFirstShown == 0L)  {
            val now = System.currentTimeMillis()
            AppLog.debug("Pitch first shown: ${Date(now)}")
            localData.pitchFirstShown = now
        }
        // The observer is added in a task posted to the main looper, so registration happens after
        // the constructor has returned rather than during it.
        Handler(Looper.getMainLooper()).post {
            // combineLatest waits until both the real-user stream and the license stream have
            // emitted, then re-emits on each new value from either. Identical consecutive license
            // states are dropped, and each surviving state is held back 200 ms. Then pairwise
            // turns them into (previous, current), so the consumer can tell a first state from a
            // transition.
            lifecycle.addObserver(RxLifecycleObserver { it ->
                Observable
                    .combineLatest(
                        purchaseUseCase.isRealUser(),
                        licenseStatusProvider.getStatusStream()
                            .distinctUntilChanged()
                            .delay(200, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .pairwise(),
                        LicenseStatusCombiner()
                    )
                    .ioToMainFlowable()
                    .subscribe(
                        LicenseStatusConsumer(this, it),
                        ErrorConsumer(this)
                    )
                    .addTo(it)
            })
        }
    }

    /**
     * Completes as soon as a non-empty tariff bundle arrives, after 6 seconds without one, or when
     * the tariff stream ends empty or fails. This is because firstElement completes on an empty
     * source and onErrorComplete turns the timeout and any error into completion. The caller
     * therefore opens the buy screen even when tariffs never load.
     */
    private fun awaitTariffsWithTimeout(): Completable = tariffsBundleAction
        .observeTariffs()
        .subscribeOn(Schedulers.io())
        .filter(::isTariffAvailable)
        .firstElement()
        .timeout(6_000L, TimeUnit.MILLISECONDS, Schedulers.io())
        .ignoreElement()
        .onErrorComplete()

    /**
     * TariffBundle.EMPTY is the only bundle treated as not yet loaded.
     */
    private fun isTariffAvailable(bundle: TariffBundle) = bundle != TariffBundle.EMPTY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_premium_pitch, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class LicenseStatusCombiner :
        BiFunction<Boolean, Pair<LicenseState?, LicenseState>, Pair<Boolean, Pair<LicenseState?, LicenseState>>> {

        override fun apply(
            isRegistered: Boolean,
            licenseStates: Pair<LicenseState?, LicenseState>
        ): Pair<Boolean, Pair<LicenseState?, LicenseState>> {
            // This only regroups the values, placing the registration flag beside the untouched
            // (previous, current) pair.
            val (previous, current) = licenseStates
            return isRegistered to (previous to current)
        }
    }

    /**
     * Chooses the next screen from each combined value. It keeps the lifecycle's
     * CompositeDisposable so that any tariff wait it starts is added there.
     */
    private class LicenseStatusConsumer(
        private val fragment: PremiumPitchFragment,
        private val compositeDisposable: CompositeDisposable
    ) : Consumer<Pair<Boolean, Pair<LicenseState?, LicenseState>>> {

        override fun accept(pair: Pair<Boolean, Pair<LicenseState?, LicenseState>>) {
            handleLicenseStatus(pair)
        }

        private fun handleLicenseStatus(pair: Pair<Boolean, Pair<LicenseState?, LicenseState>>) {
            val isRegistered = pair.first
            val licenseStates = pair.second
            if (fragment.isFirstLicenseCheck) {
                fragment.isRegistered = isRegistered
                fragment.isFirstLicenseCheck = false
            }
            val (previousLicense, newLicense) = licenseStates
            // a purchase still being verified after an earlier state leaves the screen as it is
            if (newLicense is LicensePurchasedNotVerified
                && previousLicense != null
                && !newLicense.isFailed
            ) return
            // A missing or expired license leads to the buy screen, and an active license in story
            // mode changes nothing. For a user who was unregistered at first check, an active
            // license clears a tariff-pitch deep link and goes through handleLicenseState with the
            // current registration flag. For a user registered from the start, it shows the buy
            // screen. A pending verification reaches the last branch only as the first state or
            // once it has failed.
            when (newLicense) {
                NoLicense.INSTANCE,
                is ExpiredLicenseState -> fragment.subscribeToTariffs(compositeDisposable)
                is ActiveLicense -> {
                    if (fragment.mode.isStory()) return
                    if (!fragment.isRegistered) {
                        if (DeepLinkKey.isTariffPitch(fragment.localData.deepLinkKey))
                            fragment.localData.deepLinkKey = null
                        fragment.handleLicenseState(isRegistered)
                    } else {
                        fragment.subscribeToTariffs(compositeDisposable)
                    }
                }
                is LicensePurchasedNotVerified -> fragment.openVerificationFragment()
            }
        }
    }

    /**
     * Traced: fromScreen LOGIN always finishes, and an unregistered user from any other screen
     * gets the success screen. A registered user from a non-onboarding screen finishes. A
     * registered user from an onboarding screen finishes only in no-pitch onboarding mode;
     * otherwise neither inner branch matches and the screen stays as it is.
     */
    private fun handleLicenseState(isRegisteredState: Boolean) {
        if (fromScreen != PitchFromScreen.LOGIN.value
            && (!isRegisteredState || onboardingScreens.contains(fromScreen))
        ) {
            if (isRegisteredState && mode.isNoPitchOnboarding()) {
                finishWithSuccess()
                return
            }
            if (!isRegisteredState || !onboardingScreens.contains(fromScreen)) {
                openSuccessFragment()
            }
        } else {
            finishWithSuccess()
        }
    }

    private fun finishWithSuccess() {
        requireActivity().apply {
            // The result is set before finishing so the launching activity receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finishActivity()
        }
    }

    private fun logInitError(e: Throwable) {
        // Reports a CK3_ERROR event whose description is the exception class name and message, for
        // example "TimeoutException: null" when the message is null.
        analyticsController.track(AnalyticsEvent(
            EventName.CK3_ERROR,
            listOf(
                Param.NAME to "PremiumPitchFragment init",
                Param.DESCRIPTION to "${e.simpleClassName()}: ${e.message}"
            )
        ))
    }

    /**
     * Rx ends a stream on error, so once this runs the combined license subscription has stopped
     * and later license changes are not handled on this screen.
     */
    private class ErrorConsumer(private val fragment: PremiumPitchFragment) : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            handleError(t)
        }

        private fun handleError(e: Throwable) {
            Logger.error(e)
            fragment.logInitError(e)
        }
    }

    private fun subscribeToTariffs(compositeDisposable: CompositeDisposable) {
        // The tag check stops repeated license emissions from replacing a buy screen that is
        // already shown.
        if (childFragmentManager.findFragmentByTag("PremiumPitchBuyFragment") != null) return
        // doOnTerminate can fire on an io thread, because the wait is subscribed and timed out on
        // io. For that reason, both progress callbacks post to the progress bar's view queue, and
        // observeOn moves completion to the main thread before openBuyFragment runs.
        awaitTariffsWithTimeout()
            .doOnSubscribe { progressBar.post { showProgressBar() } }
            .doOnTerminate { progressBar.post { hideProgressBar() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action { openBuyFragment() }, ThrowableLogger)
            .addTo(compositeDisposable)
    }

    /**
     * A single stateless object serves as the error handler for every tariff wait.
     */
    private object ThrowableLogger : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            // Rethrown only while AppState.instance.isFirstFlag is set, otherwise just logged.
            if (AppState.instance.isFirstFlag) throw t
            AppLog.error(t)
        }
    }

    private fun showProgressBar() = progressBar.setVisibleOrGone(true)

    private fun hideProgressBar() = progressBar.setVisibleOrGone(false)

    private fun openSuccessFragment() = childFragmentManager.transaction {
        // A bottom sheet found under the payment-method tag is dismissed before the success screen
        // replaces the content.
        val bsd = childFragmentManager.findFragmentByTag("payment_method_fragment")
        if (bsd != null && bsd is BottomSheetDialogFragment) {
            bsd.dismiss()
        }
        // Cross-fade animations are set only when the container already shows a child, so a
        // success screen that is the first content appears without animation.
        if (containerLayout.childCount != 0) setCustomAnimations(
            R.anim.alpha_from_0,
            R.anim.alpha_to_0,
            R.anim.alpha_from_0,
            R.anim.alpha_to_0
        )
        // The first flag is true only when this pitch was opened for the ONBOARDING_1 tariff
        // place, and the second repeats the story-mode check.
        replace(
            R.id.containerLayout,
            PremiumPitchSuccessFragment.newInstance(
                tariffPlaceId == TariffPlace.ONBOARDING_1.idValue,
                mode.isStory()
            )
        )
    }

    /**
     * This replaces the content with no animation and no tag. The tag check in subscribeToTariffs
     * therefore does not see it, and a later missing or expired license can replace it with the
     * buy screen.
     */
    private fun openVerificationFragment() = childFragmentManager.transaction {
        replace(
            R.id.containerLayout,
            PremiumPitchVerificationFragment.newInstance()
        )
    }

    private fun openBuyFragment() = childFragmentManager.transaction {
        val deepLinkPlace = TariffMapper.placeFromDeepLink(localData.deepLinkKey)
        // The deep-link place replaces tariffPlaceId only when needRegistrationUpdate is set and
        // the stored deep-link key maps to a place. If the flag is false, tariffPlaceId is used
        // whatever the link is; if it is true but the key maps to nothing, tariffPlaceId is used
        // as well.
        val placeId = when {
            !needRegistrationUpdate -> tariffPlaceId
            deepLinkPlace != null -> deepLinkPlace.idValue
            else -> tariffPlaceId
        }
        val fragment = OnboardingPitchFragment.newInstance(fromScreen, placeId, promoCode)

        // subscribeToTariffs looks up this tag to avoid opening the buy screen twice.
        replace(R.id.containerLayout, fragment, "PremiumPitchBuyFragment")
    }

    companion object {
        /**
         * Sets every delegated argument, plus needRegistrationUpdate and mode, which are plain
         * fields assigned only here. Mode has no default, so every caller must supply it.
         */
        fun newInstance(
            tariffPlaceId: Int,
            isSubscriptionsEnded: Boolean,
            fromScreen: String,
            needBigIcons: Boolean = false,
            promoCode: String = "",
            needRegistrationUpdate: Boolean = false,
            mode: ScreenOrderInteractorMode
        ): PremiumPitchFragment = PremiumPitchFragment().also {
            it.tariffPlaceId = tariffPlaceId
            it.isSubscriptionsEnded = isSubscriptionsEnded
            it.fromScreen = fromScreen
            it.needBigIcons = needBigIcons
            it.promoCode = promoCode
            it.needRegistrationUpdate = needRegistrationUpdate
            it.mode = mode
        }
    }
}
