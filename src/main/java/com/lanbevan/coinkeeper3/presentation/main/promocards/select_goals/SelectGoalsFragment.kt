/*
 * Shows a list of goal categories and turns user actions into events for SelectGoalsViewModel. The
 * adapter callbacks and the done button each send one event. The view model answers through its
 * state stream, and renderModel diffs each new model into the adapter and sets whether the done
 * button is enabled. Both subscriptions are made inside an RxLifecycleObserver, so they are tied
 * to the fragment lifecycle. An active license also sends the expand-all event.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.promocards.GenericDiffCallback
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromFragment
import com.lanbevan.domain.AppState
import com.lanbevan.domain.license.ActiveLicense
import com.lanbevan.domain.license.LicenseStatusChecker as LicenseStatusProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_select_goals.*
import kotlinx.android.synthetic.main.fragment_select_goals.view.*
import app.resources3.Log2

class SelectGoalsFragment : BaseFragment() {

    companion object {

        fun create(): SelectGoalsFragment {

            return SelectGoalsFragment()
        }
    }

    private val licenseStatusProvider: LicenseStatusProvider by injectFromFragment()
    private val viewModel: SelectGoalsViewModel by injectFromFragment()

    /**
     * Built on first use and kept for the fragment's lifetime, so renderModel always diffs against
     * the items last given to this one instance.
     */
    private val adapter: SelectGoalsAdapter by lazy {

        SelectGoalsAdapter(
            onExpandCategories = { viewModel.sendEvent(GoalsSelectionAll.INSTANCE) },
            onSelectCategory = { viewModel.sendEvent(CategorySelectedEvent(it)) },
            onCreateCategory = { viewModel.sendEvent(GoalsSelectionEmpty.INSTANCE) },
            onEditTextEntered = { viewModel.sendEvent(BudgetEntered(it)) }
        )
    }

    init {

        // Registration is posted to the main looper, so it runs on the main thread after
        // construction rather than inside the constructor.
        Handler(Looper.getMainLooper()).post {

            lifecycle.addObserver(
                RxLifecycleObserver { val life = this

                    viewModel.state()
                        .subscribe(
                            { renderModel(it) },
                            {
                                // The error is rethrown only while AppState.instance.isFirstFlag is set;
                                // otherwise it is just logged. In both cases the state stream has
                                // terminated and no further models render.
                                if (AppState.instance.isFirstFlag) {
                                    throw it
                                } else {
                                    Log2.error(it)
                                }
                            }
                        ).addTo(life)

                    // Only ActiveLicense statuses pass the filter, and handling moves to the main
                    // thread; every such emission sends the expand event again, not only the
                    // first.
                    licenseStatusProvider.getStatusStream()
                        .ofType(ActiveLicense::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {

                            // Expand the categories once the license becomes active
                            viewModel.sendEvent(GoalsSelectionAll.INSTANCE)
                        }
                        .addTo(life)
                }
            )
        }
    }

    private fun renderModel(model: SelectGoalsUiModel) {

        val newItems = model.items

        // Old items (an empty list when the adapter has none) are compared with the new ones, with
        // move detection off.
        DiffUtil.calculateDiff(
            GenericDiffCallback(adapter.items.orEmpty(), newItems),
            false
        ).also {

            // Items are swapped before dispatching so the adapter's item count already matches the
            // insert and remove notifications the diff sends.
            adapter.items = newItems
            it.dispatchUpdatesTo(adapter)
        }

        // isBtnVisible sets whether the button is enabled; the button stays on screen either way.
        doneView.isEnabled = model.isBtnVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_select_goals, container, false)

        view.recyclerView.adapter = adapter
        // Change animations are turned off so items that change in place rebind without a
        // cross-fade; the cast expects the list's animator to be a SimpleItemAnimator.
        view.recyclerView.addItemDecoration(SelectGoalsDivider(requireContext()))
        (view.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        view.doneView.setOnClickListener {

            viewModel.sendEvent(GoalsSelectionCleared.INSTANCE)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
