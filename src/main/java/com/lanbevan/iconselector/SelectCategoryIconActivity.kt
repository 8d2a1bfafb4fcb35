/*
 * Lets the user pick an income or expense category template and returns it to the caller.
 * `createIntent` stores the expense flag. `onCreate` reads that flag, gives every
 * income-and-expense template one shared background color, sets the matching title and hands the
 * list to `TemplatesPagerAdapter`. When a template is chosen, `onTemplateSelected` sends it back
 * as a `TypedLookup` key and closes the screen.
 */
package com.lanbevan.iconselector

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.resources3.TypedLookup
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.getColorHex
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.model.CardTemplate

class SelectCategoryIconActivity : BaseActivity(), CardTemplateCallback {

    companion object {
        private const val EXTRA_IS_EXPENSE = "extra_is_expense"

        fun createIntent(
            context: Context,
            isExpense: Boolean
        ): Intent = Intent(context, SelectCategoryIconActivity::class.java).apply {
            putExtra(EXTRA_IS_EXPENSE, isExpense)
        }
    }

    private val templateProvider: CardTemplateProvider by InjectorHolder.injector.injectFromActivity(this)
    private val templateSerializer: TypedLookup by InjectorHolder.injector.injectFromActivity(this)
    private var isExpense: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_select_icon)
        // Going back finishes without calling `setResult`, so the caller gets Android's default
        // canceled result and no template.
        addBackPressedCallback {
            finishActivity()
        }

        // A missing extra reads as false, so the screen falls back to the income color and title.
        isExpense = intent.getBooleanExtra(EXTRA_IS_EXPENSE, false)

        val templates = templateProvider.incomeAndExpenseTemplates()
            .map {
                // The color depends only on the flag and not on the template, so every template's
                // own background is replaced by the same value.
                val color = if (isExpense) {
                    getColorHex(R.color.select_category_icon_expense)
                } else {
                    getColorHex(R.color.select_category_icon_income)
                }
                it.copy(backgroundColor = color)
            }

        findViewById<TextView>(R.id.selectIconTitle).text =
            if (isExpense) {
                getString(R.string.select_icon_expense)
            } else {
                getString(R.string.select_icon_income)
            }

        findViewById<ViewPager>(R.id.selectIconListPager).apply {
            adapter = TemplatesPagerAdapter(supportFragmentManager, templates, templateSerializer)
        }
    }

    /**
     * Called through `CardTemplateCallback` once a template is picked in the pager.
     */
    override fun onTemplateSelected(template: CardTemplate) {
        val data = Intent().apply {
            // The template travels as the string from `toKey`; the caller has to turn it back into
            // a template through the same kind of lookup.
            putExtra("extra_card_template", templateSerializer.toKey(template))
        }
        setResult(Activity.RESULT_OK, data)
        finishActivity()
    }
}
