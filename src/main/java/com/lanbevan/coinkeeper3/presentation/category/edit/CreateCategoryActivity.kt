/*
 * Opens category creation from an intent made by createIntent, which carries an expense flag and a
 * creation source. onCreate sets up the swipe-back container, makes back press finish the
 * activity, and on first start places an EditCategoryFragment built from those extras.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.coinkeeper3.R

class CreateCategoryActivity : BaseActivity() {

	companion object {
		fun createIntent(context: Context, isExpense: Boolean, creationSource: String) =
			Intent(context, CreateCategoryActivity::class.java).apply {
				putExtra(KEY_IS_EXPENSE, isExpense)
				putExtra(KEY_CREATION_SOURCE, creationSource)
			}

		/**
		 * The keys are private, so onCreate only finds these extras when createIntent built the
		 * intent.
		 */
		private const val KEY_IS_EXPENSE = "extra.is.expense"
		private const val KEY_CREATION_SOURCE = "extra.creation.source"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Runs before the fragment transaction, which puts the fragment into containerView.
		wrapInSwipeBack(layoutResId = R.layout.activity_container)

		addBackPressedCallback { finishActivity() }

		// A missing extra falls back to an expense-false flag and an empty creation source. After
		// recreation the system restores the fragment itself.
		if (savedInstanceState == null) supportFragmentManager.applyFragmentTransaction {
			replace(
				R.id.containerView,
				EditCategoryFragment.factory.createNew(
					isExpense = intent.getBooleanExtra(KEY_IS_EXPENSE, false),
					creationSource = intent.getStringExtra(KEY_CREATION_SOURCE).orEmpty()
				)
			)
		}
	}
}
