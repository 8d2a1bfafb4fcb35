/*
 * Shows a premium pitch screen by hosting PremiumPitchFragment inside a swipe-back container, with
 * the fragment built from intent extras that the companion's createIntent writes. The view model
 * is taken lazily from Koin with the askForRegister extra as a parameter, and its state stream is
 * subscribed through a lifecycle observer. When a state has needClose set, the activity finishes
 * with RESULT_OK. The dismiss and onPurchaseClicked callbacks each send one event to the view
 * model.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction as transaction
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.swipeback.SwipeBackLayout
import com.lanbevan.core.utils.ActivityArgument
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.model.TariffPlace
import io.reactivex.functions.Consumer
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class PremiumPitchActivity : BaseActivity(), PitchListener {

    // Resolved on first use from the DI container, with this activity and the register flag as parameters
    private val viewModel: PremiumPitchViewModel by run {
        // The intent is read inside a lambda, so it is only touched when the lazy view model is
        // first requested, not while the activity is being constructed.
        val params = { arrayOf<Any?>(intent.getBooleanExtra("askForRegister", false)) }
        val injector = InjectorHolder.injector
        lazy {
            injector.application.getKoin().get(PremiumPitchViewModel::class, null) {
                parametersOf(this@PremiumPitchActivity, *params())
            } as PremiumPitchViewModel
        }
    }

    // Each argument is read from the intent extras under the property's own name
    private val tariffPlaceId: Int by ActivityArgument<Int> { name -> getInt(name) }
    private val isSubscriptionsEnded: Boolean by ActivityArgument<Boolean> { name -> getBoolean(name) }
    private val needBigIcons: Boolean by ActivityArgument<Boolean> { name -> getBoolean(name) }
    private val fromScreen: String by ActivityArgument<String> { name -> getString(name) }
    private val promoCode: String by ActivityArgument<String> { name -> getString(name) }
    private val mode: ScreenOrderInteractorMode by lazy {
        val intent = intent
        // From API 33 the typed overload is used, while older versions use the untyped call with a
        // safe cast, so an extra of another type becomes null rather than throwing.
        val parcelableExtra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("mode", ScreenOrderInteractorMode::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("mode") as? ScreenOrderInteractorMode
        }
        // A missing or wrongly typed "mode" extra falls back to ONBOARDING, the same default
        // createIntent uses.
        parcelableExtra ?: ScreenOrderInteractorMode.ONBOARDING
    }

    private lateinit var swipeWrappedContentView: SwipeBackLayout

    init {
        // Subscribes to the view model state for as long as the lifecycle allows
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { disposables ->
                val disposable = viewModel.state().subscribe(StateConsumer(this), ErrorConsumer)
                disposable.addTo(disposables)
            })
        }
    }

    private fun handleResult(screenData: PremiumPitchUiModel) {
        with(screenData) {
            // Only needClose is acted on here: a model with needClose false leaves the screen
            // open.
            if (needClose) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * It calls swipeWrappedContentView, which is lateinit, so calling this before onCreate has
     * assigned it throws UninitializedPropertyAccessException.
     */
    fun m() {
        swipeWrappedContentView.setClip(
            SwipeBackLayout.Clip(
                resources.getDimension(R.dimen.default_margin_small),
                resources.getDimension(R.dimen.swipe_screen_corner_radius)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeWrappedContentView = wrapInSwipeBack(R.layout.activity_premium_pitch)
        // A back press finishes the activity through finishActivity instead of the default back
        // handling.
        addBackPressedCallback {
            finishActivity()
        }

        // After recreation the fragment manager restores the existing fragment, so the replace
        // runs only on first creation to avoid stacking a second copy.
        if (savedInstanceState == null) {
            showPitchFragment()
        }
    }

    private fun showPitchFragment() {
        supportFragmentManager.transaction {
            // needRegistrationUpdate is true only when fromScreen equals the value of LOGIN,
            // LOGIN_PLUS or SALE; for example SALE.value gives true and any other screen value
            // gives false.
            replace(
                R.id.premiumPitchActivityContainerLayout,
                PremiumPitchFragment.newInstance(
                    tariffPlaceId = tariffPlaceId,
                    isSubscriptionsEnded = isSubscriptionsEnded,
                    fromScreen = fromScreen,
                    needBigIcons = needBigIcons,
                    promoCode = promoCode,
                    needRegistrationUpdate = listOf<Any>(
                        PitchFromScreen.LOGIN.value,
                        PitchFromScreen.LOGIN_PLUS.value,
                        PitchFromScreen.SALE.value
                    ).contains(fromScreen),
                    mode = mode,
                )
            )
        }
    }

    override fun dismiss() {
        viewModel.sendEvent(PitchStateDefault)
    }

    fun onPurchaseClicked() {
        viewModel.sendEvent(PitchStateAlternate)
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Debug builds rethrow so stream errors surface at once. Other builds hand the error
            // to Log2.error and continue.
            if (AppState.instance.isFirstFlag()) {
                throw t
            }
            Log2.error(t)
        }
    }

    /**
     * Holds the activity and passes each emitted model to handleResult.
     */
    private class StateConsumer(private val activity: PremiumPitchActivity) : Consumer<PremiumPitchUiModel> {
        override fun accept(screenData: PremiumPitchUiModel) = activity.handleResult(screenData)
    }

    companion object IntentFactory {

        /**
         * fromScreen has no default, so every caller must name the source screen, while the other
         * arguments may be left out.
         */
        fun createIntent(
            context: Context,
            tariffPlace: TariffPlace = TariffPlace.REGULAR,
            askForRegister: Boolean = false,
            isSubscriptionsEnded: Boolean = false,
            fromScreen: PitchFromScreen,
            needBigIcons: Boolean = true,
            promoCode: String = "",
            mode: ScreenOrderInteractorMode = ScreenOrderInteractorMode.ONBOARDING,
        ): Intent = Intent(context, PremiumPitchActivity::class.java).apply {
            putExtras(Bundle().apply {
                // These keys must match the delegated property names read back through
                // ActivityArgument, and tariffPlace travels as its integer idValue.
                putInt("tariffPlaceId", tariffPlace.idValue)
                putBoolean("askForRegister", askForRegister)
                putBoolean("isSubscriptionsEnded", isSubscriptionsEnded)
                putBoolean("needBigIcons", needBigIcons)
                putString("fromScreen", fromScreen.value)
                putString("promoCode", promoCode)
                // Read back by the mode property with a Parcelable lookup under the same key.
                putParcelable("mode", mode)
            })
        }
    }
}
