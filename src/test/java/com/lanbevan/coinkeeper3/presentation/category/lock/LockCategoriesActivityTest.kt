package com.lanbevan.coinkeeper3.presentation.category.lock

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.sql.Timestamp

// A free user past the plan's one income category is sent from Home to the choice; the user keeps Salary
// unlocked and saves with the button that shows its word, and the other one is locked.
@RunWith(RobolectricTestRunner::class)
class LockCategoriesActivityTest {

    @Test
    fun theChosenCategoryStaysUnlockedAndTheLimitHoldsTheRest() {
        signInUser() // Salary is the user's income category
        val koin = GlobalContext.get()
        koin.get<TransactionRunner>().transaction {
            koin.get<TagDAO>().create(TagEntity("gift", "Gifts", TagKind.INCOME, true, koin.get<LocalData>().realProfileId, "gift",
                createdAt = Timestamp(1_000)))
            koin.get<MainTagOrderDAO>().create(MainTagOrderEntity("gift", 1f))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(ApplicationProvider.getApplicationContext(), false)).setup().get()
        var intent: Intent? = null
        idleUntil {
            intent = intent ?: generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == LockCategoriesActivity::class.java.name }
            intent != null
        }
        val activity = Robolectric.buildActivity(LockCategoriesActivity::class.java, intent).setup().get()
        val grid = { activity.findViewById<RecyclerView>(R.id.categoryPickerRecyclerView) }
        val cell = { name: String ->
            val g = grid()!!
            (0 until g.childCount).map { g.getChildAt(it) }.first { it.findViewById<TextView>(R.id.nameView).text == name }
        }
        idleUntil { (grid()?.childCount ?: 0) == 2 }
        val continueView = activity.findViewById<TextView>(R.id.continueActionView)
        assertFalse(continueView.isEnabled)
        // both actions show their word, so a finger can find and press them
        val buyView = activity.findViewById<TextView>(R.id.buyActionView)
        assertEquals(activity.getString(R.string.lock_categories_action_buy), buyView.text.toString())
        assertEquals(activity.getString(R.string.lock_categories_action_continue), continueView.text.toString())
        assertTrue(buyView.width > 0 && continueView.width > 0)

        cell("Salary").performClick()
        idleUntil { continueView.isEnabled }
        // one of one chosen: the other category can't be chosen as well
        assertFalse(cell("Gifts").isEnabled)
        assertEquals(View.VISIBLE, cell("Gifts").findViewById<View>(R.id.inactiveOverlayView).visibility)

        tap(continueView)
        idleUntil { activity.isFinishing }
        val locked = koin.get<TransactionRunner>().transaction {
            koin.get<TagDAO>().listAllLockedCategories().map { it.name }
        }
        assertEquals(listOf("Gifts"), locked)
        assertTrue(activity.isFinishing)
    }
}
