package com.lanbevan.coinkeeper3.presentation.category.lock

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Job 58: past the free plan's one income category, the user keeps Salary unlocked and the other one is locked.
@RunWith(RobolectricTestRunner::class)
class LockCategoriesActivityTest {

    @Test
    fun theChosenCategoryStaysUnlockedAndTheLimitHoldsTheRest() {
        seed(listOf(category("job", "Salary", TagKind.INCOME), category("gift", "Gifts", TagKind.INCOME)))
        val intent = Intent(ApplicationProvider.getApplicationContext(), LockCategoriesActivity::class.java)
        val activity = Robolectric.buildActivity(LockCategoriesActivity::class.java, intent).setup().get()
        val grid = { activity.findViewById<RecyclerView>(R.id.categoryPickerRecyclerView) }
        val cell = { name: String ->
            val g = grid()!!
            (0 until g.childCount).map { g.getChildAt(it) }.first { it.findViewById<TextView>(R.id.nameView).text == name }
        }
        idleUntil { (grid()?.childCount ?: 0) == 2 }
        val continueView = activity.findViewById<TextView>(R.id.continueActionView)
        assertFalse(continueView.isEnabled)

        cell("Salary").performClick()
        idleUntil { continueView.isEnabled }
        // one of one chosen: the other category can't be chosen as well
        assertFalse(cell("Gifts").isEnabled)
        assertEquals(View.VISIBLE, cell("Gifts").findViewById<View>(R.id.inactiveOverlayView).visibility)

        continueView.performClick()
        idleUntil { activity.isFinishing }
        val tags = GlobalContext.get().get<TransactionRunner>().transaction {
            GlobalContext.get().get<TagDAO>().let { dao -> listOf("job", "gift").map { dao.findById(it)!!.isLocked } }
        }
        assertEquals(listOf(false, true), tags)
        assertTrue(activity.isFinishing)
    }
}
