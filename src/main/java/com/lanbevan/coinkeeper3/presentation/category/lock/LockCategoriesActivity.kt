/*
 * Shows the lock-categories screen: onCreate inflates the layout and wires the buttons and
 * category pager, and a lifecycle observer, registered through a main-thread post at construction,
 * subscribes to the controller's state and redraws all views on each emission. Taps become events
 * dispatched to the controller.
 */
package com.lanbevan.coinkeeper3.presentation.category.lock

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.lock.controller.CategoryLockController
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.operation.edit.paging.CategoriesFragmentMode
import com.lanbevan.core.operation.edit.paging.CategoryViewPagerAdapter
import com.lanbevan.core.operation.edit.paging.WrapContentViewPager
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.utils.pairwise
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class LockCategoriesActivity : BaseActivity() {

    /**
     * Receives every event from this screen and supplies the state stream that gets rendered.
     */
    private val viewModel by injectFromActivity<CategoryLockController>()

    /**
     * First accessed in initViews, after the layout is set; each category click dispatches
     * CategoryToggledEvent with that category's id.
     */
    private val categoryPagerAdapter = lazy {
        CategoryViewPagerAdapter(
            supportFragmentManager,
            12,
            CategoriesFragmentMode.OPERATION,
            { viewModel.dispatch(CategoryToggledEvent(it.id)) }
        )
    }

    init {
        // The state subscription lives as long as the lifecycle observer keeps it
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver { disposables ->
                disposables.add(
                    viewModel.state
                        .pairwise()
                        .subscribe { (_, current) -> updateViews(current) }
                )
            })
        }
    }

    private fun initViews() {
        findViewById<TextView>(R.id.buyActionView)
            .setOnDebouncedClickListener { viewModel.dispatch(LockEnabled.INSTANCE) }
        findViewById<TextView>(R.id.continueActionView)
            .setOnDebouncedClickListener { viewModel.dispatch(LockDisabled.INSTANCE) }
        // Disabled until a state arrives; updateViews then sets it from isContinueEnabled.
        findViewById<TextView>(R.id.continueActionView).isEnabled = false
        findViewById<WrapContentViewPager>(R.id.categoriesViewPager).adapter = categoryPagerAdapter.value
    }

    private fun updateViews(state: LockCategoriesUiModel) {
        findViewById<TextView>(R.id.messageView).text = state.message
        findViewById<TextView>(R.id.iconsTitleView).text = state.iconsTitle
        findViewById<TextView>(R.id.iconsSubtitleView).text = state.iconsSubtitle
        findViewById<TextView>(R.id.continueActionView).isEnabled = state.isContinueEnabled
        categoryPagerAdapter.value.setData(state.categories)
        // Reattached on every state so the indicator follows the pages from the latest setData.
        findViewById<ScrollingPagerIndicator>(R.id.indicatorView)
            .attachToPager(findViewById<WrapContentViewPager>(R.id.categoriesViewPager))

        // A non-empty errorMessage opens a dialog; OK does nothing itself, and dismissal by any
        // route dispatches LockError.
        if (state.errorMessage.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(state.errorMessage)
                .setPositiveButton(android.R.string.ok) { _, _ -> }
                .setOnDismissListener { viewModel.dispatch(LockError.INSTANCE) }
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, whose findViewById calls need this layout.
        setContentView(R.layout.activity_lock_categories)
        initViews()
    }

    companion object
}
