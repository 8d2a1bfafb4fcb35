/*
 * A RecyclerView adapter that renders one editable budget row per BudgetItem. Each row shows the
 * category name, icon, currency symbol and period label. Amount edits are reported to
 * onTextChanged keyed by category id, and period taps call budgetPeriodClicked. items and
 * selectedBudget are plain properties, so the caller must notify the adapter after changing them.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import budget.BudgetItem
import com.lanbevan.coinkeeper3.presentation.profile.budget.BudgetUiModel
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.CategoryIconView
import com.lanbevan.domain.currency.CurrencyHelper

class SetBudgetsAdapter(
    private val currencyHelper: CurrencyHelper,
    private val onTextChanged: (categoryId: String, amount: String) -> Unit,
    private val budgetPeriodClicked: () -> Unit
) : RecyclerView.Adapter<SetBudgetsAdapter.ViewHolder>() {

    /**
     * Shared by every row. When it or its durationTypeStringRes is null, the period view keeps
     * whatever text it last had, which for a recycled row is the previous binding's.
     */
    var selectedBudget: BudgetUiModel? = null

    /**
     * Assigning this does not call any notify method.
     */
    var items: List<BudgetItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.set_budgets_item, parent, false),
            currencyHelper = currencyHelper,
            onTextChanged = onTextChanged,
            budgetPeriodClicked = budgetPeriodClicked
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], selectedBudget)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        view: View,
        private val currencyHelper: CurrencyHelper,
        private val onTextChanged: (categoryId: String, amount: String) -> Unit,
        private val budgetPeriodClicked: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val categoryTitleView = itemView.findViewById<TextView>(ViewIds.categoryTitle)
        private val categoryIconView = itemView.findViewById<CategoryIconView>(ViewIds.categoryIcon)
        private val budgetEditText = itemView.findViewById<EditText>(ViewIds.budgetEditText)
        private val periodView = itemView.findViewById<TextView>(ViewIds.period)
        private val currencyView = itemView.findViewById<TextView>(ViewIds.currency)

        /**
         * Kept so the next bind can detach the watcher added for the previously bound item.
         */
        private var textWatcher: TextWatcher? = null

        fun bind(budgetItem: BudgetItem, selectedBudget: BudgetUiModel?) {
            // Detaching before setText stops the old watcher from firing, since it captured the
            // previous item's category id and would report this item's amount under that id.
            budgetEditText.removeTextChangedListener(textWatcher)
            budgetEditText.setText(budgetItem.amount)
            // Puts the cursor after the existing amount; the length matches because setText used
            // the same string.
            budgetEditText.setSelection(budgetItem.amount.length)
            categoryTitleView.setText(budgetItem.category.name)
            categoryIconView.setIcon(budgetItem.category.icon)

            // The new watcher captures this item's category id and reports a null Editable as "".
            textWatcher = budgetEditText.addTextChangedListener(
                afterTextChanged = {
                    onTextChanged(budgetItem.category.id, it?.toString() ?: "")
                }
            )

            // Replaces the click listener on every bind, so only one callback is active per view.
            periodView.setOnDebouncedClickListener { budgetPeriodClicked.invoke() }

            currencyView.setText(
                currencyHelper.getSymbol(budgetItem.category.currency)
            )

            // Set only when a string resource is available.
            selectedBudget
                ?.durationTypeStringRes
                ?.run { periodView.setText(this) }
        }
    }
}
