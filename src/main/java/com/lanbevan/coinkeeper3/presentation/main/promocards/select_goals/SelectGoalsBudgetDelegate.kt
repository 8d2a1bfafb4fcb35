/*
 * Renders the budget row of the goals list: a toggle that shows or hides a container holding an
 * EditText, and text edits that are forwarded to onEditTextEntered. Each holder keeps the
 * TextWatcher it last attached, so a rebind detaches the old one before attaching a fresh one. The
 * callback receives the full text after every change, including an empty string when the field is
 * cleared, or null if the Editable is null.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import goals.BudgetItem
import goals.SelectGoalsItem
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.coinkeeper3.utils.extensions.hideWithAnimation
import com.lanbevan.coinkeeper3.utils.extensions.showWithAnimation

class SelectGoalsBudgetDelegate(
    private val onEditTextEntered: (String?) -> Unit
) : BaseGoalItemDelegate() {

    class BudgetViewHolder(
        view: View
    ) : BaseGoalItemDelegate.GoalItemViewHolder(view) {

        val container: LinearLayout = itemView.findViewById(IdRes.budgetContainer)
        val editText: EditText = itemView.findViewById(IdRes.budgetEditText)
        /**
         * Remembered so the next bind can remove it; null until the first bind.
         */
        var textWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup): BudgetViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(
                LayoutRes.select_goals_budget_item,
                parent,
                false
            )
        return BudgetViewHolder(itemView)
    }

    override fun onBindViewHolder(
        item: SelectGoalsItem,
        viewHolder: BaseGoalItemDelegate.GoalItemViewHolder,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(item, viewHolder, payloads)

        val budgetViewHolder = viewHolder as BudgetViewHolder
        budgetViewHolder.apply {
            // setOnCheckedChangeListener replaces any earlier listener, so rebinding does not
            // stack toggle handlers.
            toggle.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    container.showWithAnimation()
                } else {
                    container.hideWithAnimation()
                }
            }
            // Without this removal, a recycled holder would keep its earlier watchers and each
            // keystroke would call onEditTextEntered once per bind.
            textWatcher?.let { editText.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    onEditTextEntered(editable?.toString())
                }
            }
            editText.addTextChangedListener(textWatcher)
        }
    }

    override fun isForViewType(
        item: SelectGoalsItem,
        items: List<SelectGoalsItem>,
        position: Int
    ): Boolean {
        return item is BudgetItem
    }
}
