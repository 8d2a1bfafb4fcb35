/*
 * Hosts the history-details screen. newIntent packs the list type, id, period bounds, source and
 * an optional expense flag into intent extras. onCreate unpacks them into a
 * HistoryDetailsFragment, but only on first creation. editCategory swaps in an edit fragment on
 * the back stack, which popBackStack can unwind. The extra keys written in newIntent must match
 * the literal keys read in onCreate and editCategory.
 */
package com.lanbevan.coinkeeper3.presentation.history_details

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryFragment
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.history_search.OperationsListType
import java.util.Date
import app.resources3.Period

class HistoryDetailsActivity : BaseActivity() {
    companion object IntentFactory {
        fun newIntent(
            context: Context,
            type: OperationsListType,
            id: String,
            period: Period,
            source: String,
            isExpense: Boolean?
        ): Intent {
            val intent = Intent(context, HistoryDetailsActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, so onCreate can read the
                // type back with getParcelableExtra.
                putExtra("extra.type", type as Parcelable)
                putExtra("extra.id", id)
                // Period bounds travel as epoch milliseconds and are rebuilt into Date objects in
                // onCreate; a missing bound reads back as 0.
                putExtra("extra.period.start", period.start.time)
                putExtra("extra.period.end", period.end.time)
                putExtra(SOURCE, source)
            }

            // A null flag writes no extra at all, so onCreate's getBooleanExtra falls back to
            // true.
            if (isExpense != null) {
                intent.putExtra("extra.is.expense", isExpense)
            }

            return intent
        }

        /**
         * Shared by newIntent and editCategory; in editCategory a missing source reads as an empty
         * string.
         */
        private const val SOURCE = "extra.source"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_container)

        addBackPressedCallback { finishActivity() }

        // After recreation the system restores the details fragment itself.
        if (savedInstanceState != null) return

        supportFragmentManager
            .applyFragmentTransaction {
                // The typed getParcelableExtra overload exists only from API 33 on
                val type = (if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("extra.type", OperationsListType::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("extra.type") as? OperationsListType
                }) as OperationsListType
                // A missing id becomes an empty string.
                add(
                    R.id.containerView, HistoryDetailsFragment.newInstance(
                        type,
                        intent.getBooleanExtra("extra.is.expense", true),
                        intent.getStringExtra("extra.id").orEmpty(),
                        Period(
                            Date(intent.getLongExtra("extra.period.start", 0)),
                            Date(intent.getLongExtra("extra.period.end", 0))
                        )
                    )
                )
            }
    }

    /**
     * Unwinds the entry added by editCategory, bringing back the details fragment it replaced.
     */
    fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    fun editCategory(id: String) {
        supportFragmentManager
            .applyFragmentTransaction {
                replace(
                    R.id.containerView, EditCategoryFragment.factory.createEdit(
                        id, intent.getStringExtra(SOURCE).orEmpty()
                    )
                )
                // Recording the replace on the back stack is what lets popBackStack restore the
                // details fragment; without it the details fragment would be gone for good.
                addToBackStack(null)
            }
    }
}
