/*
 * Shows expense and income tabs, each listing categories or tags for one period, configured
 * entirely from intent extras. createIntent writes the extras, and onCreate reads them in
 * parseIntent before setupTabs builds the tabs, because the initial tab choice depends on
 * startOnExpenseTab. Both a tab selection and onResumeFragments go through showExpenseTab or
 * showIncomeTab. Each of these logs an analytics event and puts the matching CategoriesFragment,
 * tagged "expense" or "income", into the container while removing the other one.
 */
package com.lanbevan.coinkeeper3.presentation.category

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.resources2.DrawableResources
import app.resources2.IdRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources3.Period
import com.lanbevan.coinkeeper3.presentation.category.list.CategoriesFragment
import com.lanbevan.coinkeeper3.utils.extensions.applyFragmentTransaction
import com.lanbevan.coinkeeper3.utils.extensions.setTabBackgrounds
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.model.CategoriesScreenType
import com.lanbevan.domain.utils.isNull
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_tab.*
import java.util.Date

class CategoriesTabActivity : BaseActivity() {

    private lateinit var type: CategoriesScreenType
    private lateinit var period: Period
    private var categoryId: String? = null
    private var tagGroupName: String? = null
    private var startOnExpenseTab: Boolean? = null
    private val analyticsController: AnalyticsController by injectFromActivity()
    private var showBudgets: Boolean = true

    companion object {

        fun createIntent(
            context: Context,
            period: Period,
            categoryId: String?,
            showBudgets: Boolean,
            startOnExpenseTab: Boolean?,
            tagGroup: String?,
            type: CategoriesScreenType
        ): Intent {
            return Intent(context, CategoriesTabActivity::class.java).apply {
                // The type is stored as a Parcelable under "extra.type", and parseIntent reads it
                // back under the same key. The period bounds travel as epoch milliseconds taken
                // from Date.time.
                putExtra("extra.type", type as Parcelable)
                putExtra("extra.period.start", period.start.time)
                putExtra("extra.period.end", period.end.time)
                putExtra("extra.showBudgets", showBudgets)
                // Optional values are written only when non-null, so parseIntent can use
                // containsKey to tell an absent value from a present one.
                categoryId?.let {
                    putExtra("extra.category.id", it)
                }
                tagGroup?.let {
                    putExtra("extra.tag.group.name", it)
                }
                startOnExpenseTab?.let {
                    putExtra("extra.start.tab.expense", it)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun parseIntent() {
        type = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extra.type", CategoriesScreenType::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("extra.type") as? CategoriesScreenType
        }) as CategoriesScreenType
        // If both a category id and a tag group are supplied, the category id wins and
        // tagGroupName stays null.
        if (intent.extras!!.containsKey("extra.category.id")) {
            categoryId = intent.getStringExtra("extra.category.id")
        } else if (intent.extras!!.containsKey("extra.tag.group.name")) {
            tagGroupName = intent.getStringExtra("extra.tag.group.name")
        }
        // Missing period extras fall back to 0 milliseconds, which is the epoch.
        period = Period(
            Date().also { it.time = intent.getLongExtra("extra.period.start", 0L) },
            Date().also { it.time = intent.getLongExtra("extra.period.end", 0L) }
        )
        showBudgets = intent.getBooleanExtra("extra.showBudgets", true)
        if (intent.extras!!.containsKey("extra.start.tab.expense")) {
            // The default of true is never used here, because the key has already been checked to
            // exist.
            startOnExpenseTab = intent.getBooleanExtra("extra.start.tab.expense", true)
        }
    }

    private fun setupTabs() {
        titleTariffView.apply {
            // The expense tab is selected when no start tab was requested or expense was
            // requested. For example, null selects expense and leaves income unselected, while
            // false selects income only.
            addTab(
                newTab().setText(StringIds.common_expenses),
                startOnExpenseTab.isNull() || isStartTab(true)
            )
            addTab(newTab().setText(StringIds.common_incomes), isStartTab(false))
            setTabBackgrounds(
                DrawableResources.background_left_tab_rounded_28dp,
                DrawableResources.background_right_tab_rounded_28dp
            )
            // The listener is registered after the tabs are added, so the initial selection made
            // by addTab does not reach it. The first fragment appears through onResumeFragments
            // instead.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) {
                        showExpenseTab()
                    } else {
                        showIncomeTab()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }
    }

    // True when the requested start tab matches the given tab kind.
    private fun isStartTab(isExpense: Boolean): Boolean {
        // This works as an equality check between startOnExpenseTab and isExpense, so true/true
        // and false/false give true. A null start value gives false for both tabs.
        return startOnExpenseTab?.let {
            (it && isExpense) || (!it && !isExpense)
        } ?: false
    }

    private fun showExpenseTab() {
        analyticsController.track(
            AnalyticsEvent(
                eventName = when (type) {
                    CategoriesScreenType.CATEGORIES -> EventName.CATEGORY_LIST_EXPENSE_SHOWN
                    // The tag screen logs the same event for both tabs.
                    CategoriesScreenType.TAGS -> EventName.TAG_LIST_SHOWN
                }
            )
        )
        supportFragmentManager.applyFragmentTransaction {
            // Fragments are found by tag. The income fragment is removed, not hidden, so returning
            // to the income tab builds a new one. An expense fragment that already exists is shown
            // rather than added a second time.
            val incomeFragment = supportFragmentManager.findFragmentByTag("income")
            val expenseFragment = supportFragmentManager.findFragmentByTag("expense")
            if (incomeFragment != null) {
                remove(incomeFragment)
            }
            if (expenseFragment == null) {
                // The second argument is true for the expense list and false for the income list.
                add(
                    IdRes.containerLayout,
                    CategoriesFragment.newInstance(
                        type,
                        true,
                        period,
                        categoryId,
                        tagGroupName,
                        showBudgets
                    ),
                    "expense"
                )
            } else {
                show(expenseFragment)
            }
        }
    }

    private fun showIncomeTab() {
        analyticsController.track(
            AnalyticsEvent(
                eventName = when (type) {
                    CategoriesScreenType.CATEGORIES -> EventName.CATEGORY_LIST_INCOME_SHOWN
                    CategoriesScreenType.TAGS -> EventName.TAG_LIST_SHOWN
                }
            )
        )
        supportFragmentManager.applyFragmentTransaction {
            // This mirrors showExpenseTab with the roles swapped: the expense fragment is removed
            // and the income fragment is reused or created under the "income" tag.
            val incomeFragment = supportFragmentManager.findFragmentByTag("income")
            val expenseFragment = supportFragmentManager.findFragmentByTag("expense")
            if (expenseFragment != null) {
                remove(expenseFragment)
            }
            if (incomeFragment == null) {
                // The value false marks this as the income list.
                add(
                    IdRes.containerLayout,
                    CategoriesFragment.newInstance(
                        type,
                        false,
                        period,
                        categoryId,
                        tagGroupName,
                        showBudgets
                    ),
                    "income"
                )
            } else {
                show(incomeFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before setupTabs, because setupTabs uses titleTariffView
        // from that layout.
        wrapInSwipeBack(LayoutRes.activity_tab)
        addBackPressedCallback { finishActivity() }
        // The intent is parsed before setupTabs, since tab selection reads startOnExpenseTab and
        // the fragments need type, period and the ids.
        parseIntent()
        setupTabs()
    }

    /**
     * This runs on every resume and shows the fragment for the currently selected tab, so the
     * analytics event is logged again each time. A fragment that already exists is only shown, not
     * duplicated.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        // Position 0 is the expense tab because setupTabs adds it first.
        if (titleTariffView.selectedTabPosition == 0) {
            showExpenseTab()
        } else {
            showIncomeTab()
        }
    }
}
