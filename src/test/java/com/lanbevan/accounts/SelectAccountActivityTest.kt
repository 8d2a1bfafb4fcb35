package com.lanbevan.accounts

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.AccountCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

// The user taps one account of the list, done lights up, and done hands its id back.
@RunWith(RobolectricTestRunner::class)
class SelectAccountActivityTest {

    private fun account(id: String, name: String) =
        AccountCategory(id, "ic_card", name, false, BigDecimal(100), "RUB", "#FF0000", null)

    @Test
    fun theTappedAccountIsReturned() {
        val intent = SelectAccountActivity.createIntent(ApplicationProvider.getApplicationContext(),
            arrayListOf(account("a1", "Cash"), account("a2", "Card")))
        val activity = Robolectric.buildActivity(SelectAccountActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val done = activity.findViewById<Button>(R.id.doneButton)
        assertFalse(done.isEnabled)
        val grid = activity.findViewById<RecyclerView>(resources.R.id.categoryPickerRecyclerView)
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }
        assertEquals(listOf("Cash", "Card"), cells.take(2).map { it.findViewById<TextView>(app.R.id.nameView).text.toString() })
        cells[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done.isEnabled)
        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("a2", shadowOf(activity).resultIntent.getStringExtra("selected_account"))
        assertTrue(activity.isFinishing)
    }
}
