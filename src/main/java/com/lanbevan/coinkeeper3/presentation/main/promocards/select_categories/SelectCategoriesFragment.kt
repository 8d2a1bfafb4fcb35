package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.promocards.GenericDiffCallback
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals.CategoryListAdapter
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.domain.license.ActiveLicense
import com.lanbevan.domain.license.LicenseStatusChecker
import kotlinx.android.synthetic.main.fragment_select_categories.*
import kotlinx.android.synthetic.main.fragment_select_categories.view.*

class SelectCategoriesFragment : BaseFragment() {

    companion object {
        fun newFragment(): SelectCategoriesFragment {
            return SelectCategoriesFragment()
        }
    }

    private val licenseStatusProvider: LicenseStatusChecker by InjectorHolder.injector
        .injectFromFragment<LicenseStatusChecker>(this)

    internal val viewModel: SelectCategoriesViewModel by InjectorHolder.injector
        .injectFromFragment<SelectCategoriesViewModel>(this)

    private val adapter = CategoryListAdapter(
        onCategoryClicked = { categoryName -> viewModel.sendEvent(CategorySelected(categoryName)) },
        onClearClicked = { viewModel.sendEvent(CategoriesCleared.INSTANCE) }
    )

    init {

        /*
            Once the posted task runs on the main looper, subscribe to:

            1) [SelectCategoriesUiModel] stream and update UI upon change.
            2) active license updates and show the categories again.
         */

        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                viewModel.state().subscribe(ModelConsumer(this), ErrorConsumer).addTo(it)
                (
                    licenseStatusProvider.getStatusStream()
                        .ofType(ActiveLicense::class.java)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(LicenseStatusConsumer(this))).addTo(
                    it
                )
            })
        }
    }

    internal fun render(model: SelectCategoriesUiModel) {
        // The diff is taken against the adapter's current list before it is replaced; moves are
        // not detected, so reordered items appear as removals and insertions.
        val result = DiffUtil.calculateDiff(
            GenericDiffCallback(
                oldItems = adapter.getCategories(),
                newItems = model.categories
            ),
            false
        )
        // The new list must be in the adapter before the updates are dispatched, or the
        // notifications describe stale data.
        adapter.setCategories(model.categories)
        result.dispatchUpdatesTo(adapter)
        recyclerView.adapter = adapter

        // Done stays disabled until at least one category is selected; an empty list keeps it
        // disabled.
        doneView.isEnabled = model.categories.any { it.isSelected }
        // The listener is replaced on each render, so a click sends the latest model's categories.
        doneView.setOnClickListener { onDoneClicked(model, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_select_categories,
        container,
        false
    ).apply {
        recyclerView.setHasFixedSize(true)
        // Asked for on each view creation; the resulting model arrives through the subscription
        // set up in init.
        viewModel.sendEvent(CategoriesPending.INSTANCE)
    }

    private fun onDoneClicked(model: SelectCategoriesUiModel, view: View) {
        viewModel.sendEvent(CategoriesSelected(model.categories))
    }
}
