package com.lanbevan.coinkeeper3.presentation.category

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources3.Period
import com.google.android.material.tabs.TabLayout
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.entity.OperationTagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.model.CategoriesScreenType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

// The categories (expense and income tabs) and the tags of this month, with their totals.
@RunWith(RobolectricTestRunner::class)
class CategoriesTabActivityTest {

    private fun open(type: CategoriesScreenType, expense: Boolean = true): Activity {
        val start = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0) }.time
        val end = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1) }.time
        val intent = CategoriesTabActivity.createIntent(ApplicationProvider.getApplicationContext(), Period(start, end),
            null, true, expense, null, type)
        return Robolectric.buildActivity(CategoriesTabActivity::class.java, intent).setup().get()
    }

    private fun Activity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameView)?.text?.toString() }
    }

    private fun Activity.total() = findViewById<TextView>(R.id.totalView).text.toString().filter { it.isDigit() }

    @Test
    fun eachTabListsItsCategoriesWithThePeriodTotal() {
        seed(listOf(category("food", "Food"), category("car", "Transport"), category("job", "Salary", TagKind.INCOME)),
            listOf("food" to 300, "car" to 100, "job" to 1000))
        val activity = open(CategoriesScreenType.CATEGORIES)
        idleUntil { activity.rows().size == 2 }
        assertEquals(setOf("Food", "Transport"), activity.rows().toSet())
        assertTrue(activity.total().startsWith("400"))
        activity.findViewById<TabLayout>(R.id.titleTariffView).getTabAt(1)!!.select()
        idleUntil { activity.rows() == listOf("Salary") }
        assertTrue(activity.total().startsWith("1000"))
    }

    @Test
    fun tagsAreGroupedWithTheirSums() {
        seed(listOf(category("food", "Food"), category("trip", "Trip", TagKind.UNIVERSAL).copy(isCategory = false)),
            listOf("food" to 300, "food" to 50))
        GlobalContext.get().get<TransactionRunner>().transaction {
            GlobalContext.get().get<OperationTagDAO>().create(OperationTagEntity("trip", "o0"))
        }
        val activity = open(CategoriesScreenType.TAGS)
        idleUntil { activity.rows().isNotEmpty() }
        assertEquals(listOf("#Trip"), activity.rows())
        assertTrue(activity.total().startsWith("300"))
    }

    @Test
    fun onTheFreePlanASecondIncomeCategoryOpensThePaywall() {
        seed(listOf(category("job", "Salary", TagKind.INCOME)))
        val activity = open(CategoriesScreenType.CATEGORIES, expense = false)
        idleUntil { activity.rows() == listOf("Salary") }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(0).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PremiumPitchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
