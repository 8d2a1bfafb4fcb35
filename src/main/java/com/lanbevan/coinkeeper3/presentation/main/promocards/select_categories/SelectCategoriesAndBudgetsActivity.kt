/*
 * Hosts the category and budget selection screen. Callers build its intent with a budgets-only
 * flag, which the lazily injected view model reads back from the intent as its parameter. On
 * creation the activity sends an initial no-categories event, sets up the swipe-back layout and
 * finishes itself on back press.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack

class SelectCategoriesAndBudgetsActivity : BaseActivity() {

    companion object IntentFactory {

        fun createIntent(
            context: Context,
            showOnlyBudgets: Boolean
        ): Intent = Intent(context, SelectCategoriesAndBudgetsActivity::class.java)
            .apply {
                // This key must match the one read in the view model's parameter block; if they
                // differ, the flag silently falls back to false.
                putExtras(bundleOf(
                    "show_only_budgets" to showOnlyBudgets
                ))
            }

    }

    // The activity itself is passed to the injector ahead of these parameters
    private val viewModel: SelectCategoriesViewModel2 by InjectorHolder.injector
        .injectFromActivity<SelectCategoriesViewModel2>(this) {
            arrayOf(intent.getBooleanExtra("show_only_budgets", false))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.sendEvent(CategoriesNone.INSTANCE)
        wrapInSwipeBack(R.layout.activity_details)
        addBackPressedCallback { finishActivity() }
    }
}
