/*
 * Binds the budget period and start date rows of the settings screen to the budget view model's
 * state stream, and sends BudgetPeriodClick or BudgetStartDateClick back to it when those rows are
 * tapped. Setup is posted to the main looper, which registers a lifecycle observer that subscribes
 * to the state. Every emitted state rebinds both rows.
 */
package com.lanbevan.coinkeeper3.presentation.profile.budget

import android.os.Handler
import android.os.Looper
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.recycler.common.ActivityResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import app.databinding.SettingsFragmentBinding
import io.reactivex.rxkotlin.addTo
import resources.R

class BudgetUiDelegate(activity: BaseActivity, private val binding: SettingsFragmentBinding)
    : ActivityResources(activity) {

    private val budgetViewModel : BudgetViewModel by InjectorHolder.injector.injectFromActivity(activity)

    init {
        // Posting defers registration to a later main-thread message rather than running it inside
        // construction.
        Handler(Looper.getMainLooper()).post {
            activity.lifecycle.addObserver(RxLifecycleObserver {
                // The subscription is handed to the lifecycle observer through addTo.
                budgetViewModel.state.subscribe {
                    updateBudgetViews(it)
                }.addTo(this)
            })
        }
    }

    private fun updateBudgetViews(state: BudgetUiModel) {
        with(getActivity()) {
            binding.apply {
                budgetPeriod.apply {
                    setHeadText(getString(R.string.budget_period))
                    // A null resource id leaves whatever caption the row already shows.
                    state.durationTypeStringRes?.let {
                        setCaptionText(getString(it))
                    }

                    // Set again on every emission; the row keeps only the latest listener.
                    setOnDebouncedClickListener {
                        budgetViewModel.dispatch(BudgetPeriodClick)
                    }

                    // Both rows share the single lockVisible flag from the state.
                    setLockVisibility(state.lockVisible)
                }

                budgetStartDate.apply {
                    setHeadText(getString(R.string.budget_period_begin))
                    setCaptionText(state.startDateText)

                    setOnDebouncedClickListener {
                        budgetViewModel.dispatch(BudgetStartDateClick)
                    }

                    setLockVisibility(state.lockVisible)
                }
            }
        }
    }
}
