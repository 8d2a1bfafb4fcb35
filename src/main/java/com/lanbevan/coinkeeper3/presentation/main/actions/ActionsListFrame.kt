/*
 * Shows a grid of card actions and routes taps on them to two view models. When the frame is
 * attached to a window, it subscribes to the card-actions view model's state. Each new state sets
 * the grid's column count, feeds the adapter and fades the frame in, and detaching drops the
 * subscription. The adapter sends taps back into handleAction, which either dispatches to the
 * cards controller or sends an event to the card-actions view model. setDoOnHistoryClick must be
 * called before any history or all-actions tap, and the hide, show and progress methods let the
 * host fade the frame.
 */
package com.lanbevan.coinkeeper3.presentation.main.actions

import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.ui.CardClicked
import app.cards.ui.CardRefresh
import app.cards.ui.CardSettings
import app.model.AddCard
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StyleableRes
import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.card_actions.AllActions
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsUiModel
import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsViewModel
import com.lanbevan.coinkeeper3.presentation.card_actions.CardDelete
import com.lanbevan.coinkeeper3.presentation.card_actions.CardFreeze
import com.lanbevan.coinkeeper3.presentation.card_actions.CardLimitsEdit
import com.lanbevan.coinkeeper3.presentation.card_actions.CardRename
import com.lanbevan.coinkeeper3.presentation.card_actions.HistoryAction
import com.lanbevan.coinkeeper3.presentation.card_actions.NewActivityCardActions
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsController
import com.lanbevan.coinkeeper3.presentation.main.CardActionsData
import com.lanbevan.coinkeeper3.presentation.main.ViewFader
import com.lanbevan.coinkeeper3.utils.extensions.observeOnMain
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.Value

@Suppress("DEPRECATION")
open class ActionsListFrame(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Resolved lazily from the injector, with the hosting activity as the first parameter
    protected open val cardActionsViewModel: CardActionsViewModel by InjectorHolder.injector.let { injector ->
        val activity = getFragmentActivity()
        lazy<CardActionsViewModel> {
            injector.application.getKoin().get(CardActionsViewModel::class, null) {
                org.koin.core.parameter.parametersOf(activity, false)
            }
        }
    }
    private val cardsViewModel: CardsController by InjectorHolder.injector.let { injector ->
        val activity = getFragmentActivity()
        lazy<CardsController> {
            injector.application.getKoin().get(CardsController::class, null) {
                org.koin.core.parameter.parametersOf(activity)
            }
        }
    }

    /**
     * Caches views by id for findViewCached; lookups that find nothing are not stored, so they are
     * retried on the next call.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    protected open val newMainActionsAdapter: ActionsAdapter by lazy { ActionsAdapter(false, ::handleAction) }

    /**
     * Cleared rather than disposed on detach, so the same container can take the new subscription
     * made on the next attach.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    protected var span = 1
    private var itemTopPadding: Int = 0
    private var itemBottomPadding: Int = 0
    protected open val itemHorizontalPadding: Int = 0
    protected val hidableView: ViewFader

    init {
        // The span defaults to 1 column and both paddings default to 0 px when the XML sets no
        // attribute; recycle afterwards returns the typed array to the system.
        context.obtainStyledAttributes(attrs, StyleableRes.ActionsListFrame, 0, 0).apply {
            span = getInteger(StyleableRes.ActionsListFrame_actionsSpan, 1)
            itemTopPadding =
                getDimensionPixelSize(StyleableRes.ActionsListFrame_itemTopPadding, 0)
            itemBottomPadding =
                getDimensionPixelSize(StyleableRes.ActionsListFrame_itemBottomPadding, 0)
        }.recycle()
        // With attachToRoot set to true, inflate returns this frame itself, so the fader wraps the
        // whole frame rather than only the inflated content.
        val root =
            LayoutInflater.from(context).inflate(LayoutRes.actions_list_frame_content, this, true)
        (root.findViewById<RecyclerView>(IdRes.actionsRecyclerView).layoutManager as GridLayoutManager).spanCount =
            span
        hidableView = ViewFader(root)
    }

    /**
     * Runs on every attach, so the adapter is set again and a new state subscription is opened
     * each time.
     */
    private fun setUpRecyclerView() {
        subscribeToState()
        findViewCached<RecyclerView>(IdRes.actionsRecyclerView)!!.adapter = newMainActionsAdapter
        // The itemDecorationCount check stops a repeated attach from stacking a second decoration
        // and doubling the padding.
        findViewCached<RecyclerView>(IdRes.actionsRecyclerView)!!.takeIf { it.itemDecorationCount == 0 }?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item gets itemHorizontalPadding on both sides plus the top and bottom
                // paddings from the XML attributes. Because the open property is read here and not
                // in init, a subclass override takes effect.
                outRect.set(
                    itemHorizontalPadding,
                    itemTopPadding,
                    itemHorizontalPadding,
                    itemBottomPadding
                )
            }
        })
    }

    private fun subscribeToState() {
        (
            cardActionsViewModel.state()
                .distinctUntilChanged()
                .observeOnMain()
                .subscribe(::renderState, ErrorLogger)).addTo(
            disposables
        )
    }

    protected open fun handleAction(data: CardActionsData, action: NewActivityCardActions) {
        when (action) {
            NewActivityCardActions.ADD -> cardsViewModel.dispatch(
                CardClicked(
                    AddCard,
                    "",
                    ActivityOptionsCompat.makeBasic(),
                    Value.ACTIONS_MENU
                )
            )
            NewActivityCardActions.SETTINGS -> cardsViewModel.dispatch(CardSettings)
            NewActivityCardActions.CONNECT_IMPORT -> cardActionsViewModel.sendEvent(CardLimitsEdit.INSTANCE)
            NewActivityCardActions.REFRESH -> cardsViewModel.dispatch(CardRefresh)
            // Reads the lateinit doOnHistoryClick, so a tap before setDoOnHistoryClick throws
            // UninitializedPropertyAccessException.
            NewActivityCardActions.HISTORY, NewActivityCardActions.HISTORY_MARKED ->
                cardActionsViewModel.sendEvent(HistoryAction(doOnHistoryClick))
            NewActivityCardActions.INCOME -> cardActionsViewModel.sendEvent(CardDelete.INSTANCE)
            NewActivityCardActions.EXPENSE -> cardActionsViewModel.sendEvent(CardFreeze.INSTANCE)
            NewActivityCardActions.ALL_ACTIONS ->
                cardActionsViewModel.sendEvent(AllActions(doOnHistoryClick))
            NewActivityCardActions.TRANSFER -> cardActionsViewModel.sendEvent(CardRename.INSTANCE)
            else -> {
            }
        }
    }

    private lateinit var doOnHistoryClick: (() -> Unit)

    protected open fun renderState(model: CardActionsUiModel) {
        model.mainModel.actions.also {
            if (it.isNotEmpty()) {
                (findViewCached<RecyclerView>(IdRes.actionsRecyclerView)!!.layoutManager as GridLayoutManager).spanCount =
                    model.mainModel.actions.size
            }
        }
        newMainActionsAdapter.submitData(model.mainModel)
        hidableView.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setUpRecyclerView()
    }

    override fun onDetachedFromWindow() {
        // Must run before the view leaves the window, so state emissions stop touching a detached
        // RecyclerView.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    open fun <T : View> findViewCached(viewId: Int): T? {
        // The unchecked cast means a caller asking for the wrong view type gets null, or a
        // ClassCastException at the use site, rather than an error here.
        return viewCache[viewId] as? T
            ?: (findViewById<T>(viewId)?.also { viewCache[viewId] = it } as? T)
    }

    fun hideHidable() {
        hidableView.hide()
    }

    fun setDoOnHistoryClick(doOnHistoryClick: (() -> Unit)) {
        this.doOnHistoryClick = doOnHistoryClick
    }

    fun showHidable() {
        hidableView.show()
    }

    fun setHidableProgress(progress: Float) {
        hidableView.resetAlpha(progress)
    }

    private object ErrorLogger : io.reactivex.functions.Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(throwable: Throwable) {
            // While AppState reports isFirstFlag, errors are rethrown inside the subscriber
            // instead of being logged; otherwise they only go to Log2.
            if (AppState.instance.isFirstFlag) {
                throw throwable
            } else {
                Log2.error(throwable)
            }
        }
    }
}
