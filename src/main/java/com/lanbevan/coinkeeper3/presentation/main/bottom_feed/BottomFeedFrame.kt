/*
 * A bottom feed container that inflates its layout into itself, wraps that layout in a ViewFader,
 * and shows it whenever the card-actions view model emits a new state. Attaching to a window
 * starts the state subscriptions and binds the statistics and promo card lists, and detaching
 * clears the subscriptions. onStart hides the content and setOffset resets its alpha, so callers
 * control visibility alongside the state stream.
 */
package com.lanbevan.coinkeeper3.presentation.main.bottom_feed

import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsViewModel
import com.lanbevan.coinkeeper3.presentation.main.ViewFader
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsListFrame
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.domain.AppState
import com.lanbevan.statistics.widgets.StatisticsListFrame
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class BottomFeedFrame @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = ViewFader(
            LayoutInflater.from(context).inflate(
                    R.layout.activity_new_bottom_feed,
                    this,
                    true)
    )
    /**
     * Child views cached by id; a lookup that finds nothing stores no entry, so the next call
     * retries findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Injector and host activity are captured at construction; the view model is resolved on first use
    private val cardActionsViewModel: CardActionsViewModel by run {
        val injector = InjectorHolder.injector
        val activity = getFragmentActivity()
        val params = { arrayOf<Any>(false) }
        // Resolved from Koin once, on first access, with the captured activity and a false flag as
        // parameters.
        lazy {
            injector.application.getKoin().get(
                    CardActionsViewModel::class,
                    null
            ) { org.koin.core.parameter.parametersOf(activity, *params()) } as CardActionsViewModel
        }
    }

    private val disposables = CompositeDisposable()

    private fun refresh() {
        // Runs on every attach, and detach clears the disposables, so each attach leaves one live
        // subscription.
        observeState()

        // The !! throws if the inflated layout has no view with this id.
        findView<StatisticsListFrame>(R.id.statistics)!!.observeState()

        findView<PromoCardsListFrame>(R.id.stories)!!.applyTitleMargin()
                .prepareFadeIn()
                .withDelayMillis(250)
                .bind(4, true)
    }

    private fun observeState() {
        val disposable = cardActionsViewModel.state()
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe({ onStateChanged() }, ErrorLogger)
        disposable.addTo(disposables)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, keeps the composite usable for the next attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun onStart() = presenter.hide()

    fun setOffset(offset: Float) = presenter.resetAlpha(offset)

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findView(id: Int): T? = viewCache.getOrPut(id) {
        findViewById(id) ?: return null
    } as T

    fun onStateChanged() = presenter.show()

    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) = logError(e)

        fun logError(e: Throwable) {
            // When the flag is set, the error is rethrown from the subscriber instead of being
            // logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                timber.log.Timber.e(e)
            }
        }
    }
}
