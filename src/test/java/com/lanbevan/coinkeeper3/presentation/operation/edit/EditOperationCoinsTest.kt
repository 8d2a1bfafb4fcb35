package com.lanbevan.coinkeeper3.presentation.operation.edit

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources2.ViewIds
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.category.seed
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The operation editor's coins, as the program opens it for an expense. */
@RunWith(RobolectricTestRunner::class)
class EditOperationCoinsTest {

    private fun named(v: View, name: String): View? = if (v is TextView && v.text == name) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { named(g.getChildAt(it), name) } }

    private fun View.readsIn(cell: View) = isShown && width > 0 && height > 0 &&
        top >= cell.findViewById<View>(R.id.iconBackgroundView).bottom && bottom <= cell.height

    private fun ImageView.seen() = isShown && width > 0 && drawable != null

    // Each coin reads its name under its icon; the coin tapped shows its check, a locked category its lock.
    @Test
    @Config(qualifiers = "h800dp")
    fun theCoinsShowTheirNamesThePickedOneItsCheckAndALockedOneItsLock() {
        seed(listOf(category("food", "Food"), category("car", "Transport").copy(isLocked = true)))
        val editor = Robolectric.buildActivity(EditOperationActivity::class.java,
            EditOperationActivity.createIntent(RuntimeEnvironment.getApplication(), null, null, true, false, false)).setup().get()
        fun coin(pager: Int, name: String) = named(editor.findViewById(pager), name)?.parent as View?
        idleUntil { coin(ViewIds.fromCategoryViewPager, "Cash") != null && coin(ViewIds.toCategoryViewPager, "Transport") != null }
        for ((pager, name) in listOf(ViewIds.fromCategoryViewPager to "Cash", ViewIds.toCategoryViewPager to "Food", ViewIds.toCategoryViewPager to "Transport")) {
            val cell = coin(pager, name)!!
            assertTrue(name, cell.findViewById<View>(R.id.nameView).readsIn(cell))
        }
        coin(ViewIds.fromCategoryViewPager, "Cash")!!.performClick()
        idleUntil { coin(ViewIds.fromCategoryViewPager, "Cash")!!.findViewById<ImageView>(R.id.checkView).seen() }
        val transport = coin(ViewIds.toCategoryViewPager, "Transport")!!
        assertTrue(transport.findViewById<ImageView>(R.id.lockView).seen())
        assertTrue(transport.findViewById<View>(R.id.inactiveOverlayView).run { isShown && width > 0 && background != null })
    }
}
