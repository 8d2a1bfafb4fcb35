/*
 * Shows three paged category grids (incomes, accounts, expenses) with formatted totals, an
 * optional dismissible tooltip and a label, all drawn from the store's state stream. A
 * subscription set up in the constructor pushes each state into bindState, which rewrites titles,
 * page sizes, adapter data and tooltip visibility. onViewCreated runs initViews, which attaches
 * the three lazy adapters to their pagers and builds the coin drag handler; the adapters' drag
 * callbacks read that handler, so dragging only works after initViews. User actions go back to the
 * store as dispatched intents, and a scroll listener, attached between onStart and onStop, fades
 * the tooltip.
 */
package com.lanbevan.overview

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import com.lanbevan.core.fragment.BaseFragment
import app.budget.ui.Category
import com.lanbevan.core.operation.edit.paging.CategoriesFragmentMode
import com.lanbevan.core.operation.edit.paging.CategoryViewPagerAdapter
import com.lanbevan.core.operation.edit.paging.WrapContentViewPager
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.core.utils.observeMain
import com.lanbevan.core.utils.setIndicatorVisibility
import com.lanbevan.domain.AppState
import com.rd.PageIndicatorView
import app.resources3.Log2
import app.money.MoneyFormatter

class OverviewFragment : BaseFragment() {

    private val viewModel: OverviewStore by injectFromFragment()
    private val amountFormatter: MoneyFormatter by injectFromFragment()

    /**
     * Vertical offset given to the tooltip when it is first inflated; it is read lazily because
     * resources are only reachable once the fragment is attached.
     */
    private val coinDragTooltipOffset by lazy {
        resources.getDimensionPixelSize(R.dimen.margin_14_5).toFloat()
    }

    init {
        // The observer is added in a later main-thread message, not during construction; inside
        // it, the receiver is aliased as disposables and collects the state subscription.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver { val disposables = this
                    val disposable = viewModel.state
                        .observeMain()
                        .subscribe({ bindState(it) }, { error ->
                            if (AppState.instance.isFirstFlag) {
                                throw error
                            } else {
                                Log2.error(error)
                            }
                        })
                    disposables.add(disposable)
                }
            )
        }
    }

    /**
     * Lazy, so the first access must come after the view exists, because the callbacks and the
     * fragment manager need the activity and view. It starts at 4 items per page, which bindState
     * overrides. A tap dispatches OperationsState, the second callback dispatches Refreshed, and
     * the third starts a coin drag from the income pager.
     */
    private val incomeAdapter by lazy {
        CategoryViewPagerAdapter(
            requireActivity().supportFragmentManager,
            4,
            CategoriesFragmentMode.OVERVIEW,
            {
                onIncomeItemSelected(it)
            },
            {
                viewModel.dispatch(Refreshed.INSTANCE)
            },
            { category, image ->
                coinDragHandler.onDragBegin(
                    category,
                    image,
                    requireView().findViewById(R.id.incomesViewPager)
                )
            }
        )
    }

    private fun onIncomeItemSelected(category: Category) {
        viewModel.dispatch(OperationsState(category))
    }

    /**
     * Same setup as the income adapter, but a tap dispatches HistoryRequested and drags start from
     * the accounts pager.
     */
    private val accountsAdapter by lazy {
        CategoryViewPagerAdapter(
            requireActivity().supportFragmentManager,
            4,
            CategoriesFragmentMode.OVERVIEW,
            {
                onAccountItemSelected(it)
            },
            {
                viewModel.dispatch(Refreshed.INSTANCE)
            },
            { category, image ->
                coinDragHandler.onDragBegin(
                    category,
                    image,
                    requireView().findViewById(R.id.accountsViewPager)
                )
            }
        )
    }

    private fun onAccountItemSelected(category: Category) {
        viewModel.dispatch(HistoryRequested(category))
    }

    /**
     * Starts at 12 items per page; a tap dispatches CategoryEdit and drags start from the expenses
     * pager.
     */
    private val expensesAdapter by lazy {
        CategoryViewPagerAdapter(
            requireActivity().supportFragmentManager,
            12,
            CategoriesFragmentMode.OVERVIEW,
            {
                onExpenseItemSelected(it)
            },
            {
                viewModel.dispatch(Refreshed.INSTANCE)
            },
            { category, image ->
                coinDragHandler.onDragBegin(
                    category,
                    image,
                    requireView().findViewById(R.id.expensesViewPager)
                )
            }
        )
    }

    private fun onExpenseItemSelected(category: Category) {
        viewModel.dispatch(CategoryEdit(category))
    }

    /**
     * Assigned only in initViews; any drag callback that fires before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coinDragHandler: OverviewCoinDragHandler

    /**
     * Null until the stub is first inflated; after that the same view is shown or hidden, because
     * a ViewStub leaves the hierarchy once it is inflated.
     */
    private var tooltipView: View? = null
    /**
     * Last scroll offset seen; updateAlpha treats it as the position before the current scroll.
     */
    private var scrollPosition = 0
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { onScrollChanged() }

    private fun hideTooltip() {
        tooltipView?.visibility = View.GONE
    }

    /**
     * updateAlpha compares the new offset against the old scrollPosition, so the field must be
     * updated only after that call.
     */
    private fun onScrollChanged() {
        val sv = requireView().findViewById<ScrollView>(R.id.scrollView)
        tooltipView?.updateAlpha(sv.scrollY)
        scrollPosition = sv.scrollY
    }

    private fun showTooltip(state: OverviewCategoriesUiModel) {
        if (tooltipView == null) {
            // After the first inflate the stub is gone, so this lookup only succeeds once; it is
            // null if the fragment has no view.
            val view = view?.findViewById<ViewStub>(R.id.coinDragTooltipStub)?.inflate()

            tooltipView = view?.also {
                // Dispatched only on the first inflate, not when an existing tooltip is shown
                // again.
                viewModel.dispatch(ScreenOpened.INSTANCE)
                it.translationY = coinDragTooltipOffset
                it.updateAlpha(scrollPosition)

                it.findViewById<TextView>(R.id.tooltipTextView)?.apply {
                    text = state.topTooltip.title
                }

                it.findViewById<ImageView>(R.id.closeView)?.apply {
                    setOnClickListener {
                        onTooltipCloseClick(it)
                    }
                }
            }
        } else {
            tooltipView?.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches PlatinumPurchaseClicked to the store before hiding the tooltip locally.
     */
    private fun onTooltipCloseClick(view: View) {
        viewModel.dispatch(PlatinumPurchaseClicked.INSTANCE)
        hideTooltip()
    }

    /**
     * Does nothing while the state is idle. Otherwise it sets the three totals in the state's
     * currency and applies each section's page size before its data. It then shows the scroll view
     * and updates the tooltip and the label.
     */
    private fun bindState(state: OverviewCategoriesUiModel) = with(state) {
        if (isIdle) return@with

        requireView().findViewById<TextView>(R.id.incomesTitleView).apply {
            text = getString(
                R.string.stats_incomes_title,
                amountFormatter.formatCurrency(incomeAmount, currency)
            )
        }
        requireView().findViewById<TextView>(R.id.accountsTitleView).apply {
            // Built by joining the subtitle and the amount with a space, unlike the other two
            // titles, which use format strings.
            text = "${getString(R.string.create_chart_accounts_subtitle)} ${amountFormatter.formatCurrency(accountsAmount, currency)}"
        }
        requireView().findViewById<TextView>(R.id.expensesTitleView).apply {
            text = getString(
                R.string.stats_expenses_title,
                amountFormatter.formatCurrency(expensesAmount, currency)
            )
        }

        // wide sections show 12 items per page, the others 4
        incomeAdapter.itemsPerPage = (
            if (income.isLarge) {
                12
            } else {
                4
            }
        )
        incomeAdapter.setData(income.categories)
        requireView().findViewById<PageIndicatorView>(R.id.incomesPageIndicatorView)
            .setIndicatorVisibility(true)
        accountsAdapter.itemsPerPage = (
            if (accounts.isLarge) {
                12
            } else {
                4
            }
        )
        accountsAdapter.setData(accounts.categories)
        requireView().findViewById<PageIndicatorView>(R.id.accountsPageIndicatorView)
            .setIndicatorVisibility(true)
        expensesAdapter.itemsPerPage = (
            if (expenses.isLarge) {
                12
            } else {
                4
            }
        )
        expensesAdapter.setData(expenses.categories)
        requireView().findViewById<PageIndicatorView>(R.id.expensesPageIndicatorView)
            .setIndicatorVisibility(true)

        // Runs as a posted runnable, so the scroll view becomes visible on a later main-thread
        // pass rather than during this bind.
        requireView().findViewById<ScrollView>(R.id.scrollView)?.post {
            showScrollView()
        }

        // For example, type 1 with a non-empty title shows or inflates the tooltip, while type 2,
        // or type 1 with an empty title, hides it.
        if (state.topTooltip.type == 1 && state.topTooltip.title.isNotEmpty()) {
            showTooltip(state)
        } else {
            hideTooltip()
        }

        // Visibility follows showPlatinumLabel on every bind, so a later state with the flag
        // cleared hides the label again.
        requireView().findViewById<Button>(R.id.platinumLabel).visibility =
            if (state.showPlatinumLabel) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun showScrollView() {
        val view = requireView().findViewById<ScrollView>(R.id.scrollView)
        view?.visibility = View.VISIBLE
    }

    // Fades the view out once the scroll passes the threshold and back in when it returns
    private fun View.updateAlpha(scrollY: Int) {
        // Acts only when the offset changed and only on a crossing. Example with a 30 px
        // threshold: scrolling from 10 to 50 fades the view to 0 over 150 ms, 50 to 80 does
        // nothing, and 50 to 20 fades it back to 1.
        if (scrollY != scrollPosition) {
            val thresholdPx =
                requireContext().resources.getDimensionPixelSize(R.dimen.margin_12)
            // Despite its name, this is true when the previous offset was above the threshold.
            val belowThresholdBeforeScrolling = scrollPosition > thresholdPx
            if (scrollY > thresholdPx) { // scrolled past threshold
                if (!belowThresholdBeforeScrolling && alpha != 0f)
                    animate().alpha(0f).setDuration(150).start()
            } else { // back within threshold
                if (belowThresholdBeforeScrolling && alpha != 1f)
                    animate().alpha(1f).setDuration(150).start()
            }
        }
    }

    /**
     * This is the first access of the lazy adapters, so it must run after onCreateView. Each pager
     * gets its adapter and is linked to its page indicator, and then the drag handler receives the
     * pager-adapter pairs. A completed drop dispatches DragAndDrop with its source and target.
     */
    private fun initViews() {
        requireView().findViewById<WrapContentViewPager>(R.id.incomesViewPager).adapter =
            incomeAdapter
        requireView().findViewById<PageIndicatorView>(R.id.incomesPageIndicatorView)
            .setViewPager(requireView().findViewById(R.id.incomesViewPager))
        requireView().findViewById<WrapContentViewPager>(R.id.accountsViewPager).adapter =
            accountsAdapter
        requireView().findViewById<PageIndicatorView>(R.id.accountsPageIndicatorView)
            .setViewPager(requireView().findViewById(R.id.accountsViewPager))
        requireView().findViewById<WrapContentViewPager>(R.id.expensesViewPager).adapter =
            expensesAdapter
        requireView().findViewById<PageIndicatorView>(R.id.expensesPageIndicatorView)
            .setViewPager(requireView().findViewById(R.id.expensesViewPager))

        incomeAdapter.notifyDataSetChanged()
        accountsAdapter.notifyDataSetChanged()
        expensesAdapter.notifyDataSetChanged()

        coinDragHandler = OverviewCoinDragHandler(
            coinDragOverlay = requireView().findViewById(R.id.coinDragOverlay),
            categoryViewPagers = listOf(
                requireView().findViewById<WrapContentViewPager>(R.id.incomesViewPager) to incomeAdapter,
                requireView().findViewById<WrapContentViewPager>(R.id.accountsViewPager) to accountsAdapter,
                requireView().findViewById<WrapContentViewPager>(R.id.expensesViewPager) to expensesAdapter
            ),
            categoriesViewModel = viewModel,
            onSelected = { from, to ->
                viewModel.dispatch(DragAndDrop(from, to))
            }
        )

        // Tapping the label dispatches RetryRequested through onPlatinumLabelClick.
        requireView().findViewById<Button>(R.id.platinumLabel).setOnClickListener {
            onPlatinumLabelClick(it)
        }
    }

    /**
     * Paired with onStop, so scroll changes are observed only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()

        requireView().findViewById<ScrollView>(R.id.scrollView)
            .viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Removal uses the same listener instance that onStart added; a new lambda would not be found.
     */
    override fun onStop() {
        super.onStop()

        requireView().findViewById<ScrollView>(R.id.scrollView)
            .viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view; the
        // container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_overview, container, false)
    }

    private fun onPlatinumLabelClick(view: View?) {
        viewModel.dispatch(RetryRequested.INSTANCE)
    }

    companion object
}
