/*
 * Shows the card order success screen and turns the OK button, the back key and the overlay host's
 * hide callback into events for the view model. It also finishes the hosting activity once the
 * view model's state reports isFinish. The view model is resolved lazily from Koin with the
 * fragment passed as a parameter. The state subscription is attached from a main-thread post in
 * the constructor. Once the view exists, a one-second timer reveals the overlay host and turns on
 * layout animations. The hide listener is added in onViewCreated and removed in onDestroy, so both
 * calls must use the same lambda.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.success

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanbevan.coinkeeper3.utils.OverlayController
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.activity.KeyHandler
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.AppState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_card_order_success.*
import app.resources3.Log2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import app.resources2.LayoutRes

class QuestionnaireSuccessFragment : BaseFragment() {
    // Rethrows when the debug flag is enabled, otherwise only logs the error
    private object FragmentErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logError(throwable = throwable)
        }

        private fun logError(throwable: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw throwable
            }
            Log2.error(throwable)
        }
    }

    private val appContext = InjectorHolder.injector
    /**
     * Resolved on first access, not at construction, and receives this fragment through
     * parametersOf.
     */
    private val viewModel by lazy<QuestionnaireSuccessViewModel> {
        appContext.application.getKoin().get<QuestionnaireSuccessViewModel> { parametersOf(this) }
    }

    /**
     * Null when there is no activity or it does not implement OverlayController; every use below
     * is a safe call, so the overlay steps are then skipped.
     */
    private val host: OverlayController?
        get() = activity as? OverlayController

    /**
     * Held in a field so that onDestroy removes the very instance that was registered; a fresh
     * lambda would not match it.
     */
    private val swipeFinishListener: () -> Unit = {
        viewModel.sendEvent(QuestionnaireSuccessViewModel.QuestionnaireSuccessEvent.SwipeFinished)
    }

    init {
        // Subscribes to the state once the fragment lifecycle can be observed
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver { val lifecycleDisposable = this
                    // The subscription goes into the disposable that RxLifecycleObserver supplies,
                    // so its lifetime follows that observer.
                    viewModel.state()
                        .subscribe { finishIfRequested(it) }
                        .addTo(lifecycleDisposable)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(LayoutRes.fragment_card_order_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        okButton.setOnDebouncedClickListener {
            viewModel.sendEvent(
                QuestionnaireSuccessViewModel.QuestionnaireSuccessEvent.OkClicked
            )
        }

        (activity as? BaseActivity)?.apply {
            // This replaces whatever handler is stored under COMMON_BACK_HANDLER. It sends
            // BackPressed for every key it is given but reports the key as handled only for
            // KEYCODE_BACK.
            keyHandlers[KeyHandler.Key.COMMON_BACK_HANDLER] = KeyHandler(100) { keyCode, event ->
                this@QuestionnaireSuccessFragment.viewModel.sendEvent(
                    QuestionnaireSuccessViewModel.QuestionnaireSuccessEvent.BackPressed
                )
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }

        host?.addOnHideListener(swipeFinishListener)

        // The timer fires once after one second on the main thread; disposing
        // fragmentDestroyDisposable before then cancels it, so neither step runs.
        Observable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                host?.show()
                // Layout changes made before the delay ends are not animated, because the
                // transition is only installed here.
                cardOrderSuccessScrollingRootView.layoutTransition = LayoutTransition()
            }, FragmentErrorLogger)
            .addTo(fragmentDestroyDisposable.value)

    }

    /**
     * Called for every emitted state; a state whose isFinish is false leaves the activity running.
     */
    private fun finishIfRequested(state: QuestionnaireSuccessUiModel) {
        if (state.isFinish) {
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        // The listener is removed before the base class tears down, while host can still resolve
        // the activity.
        host?.removeOnHideListener(swipeFinishListener)
        super.onDestroy()
    }
}
