package com.lanbevan.coinkeeper3.presentation.category.edit

import android.app.Activity
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources2.ViewIds
import app.resources3.TypedLookup
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.touch
import com.lanbevan.iconselector.SelectCategoryIconActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A new expense category: the user taps the icon, picks the first one, types a budget and saves it.
@RunWith(RobolectricTestRunner::class)
class CreateCategoryActivityTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun aPickedIconNamesTheNewCategoryAndSaveStoresIt() {
        seed(emptyList())
        val intent = CreateCategoryActivity.createIntent(ApplicationProvider.getApplicationContext(), true, "test")
        val screen = Robolectric.buildActivity(CreateCategoryActivity::class.java, intent).setup()
        val activity = screen.get()
        val name = activity.findViewById<TextView>(ViewIds.categoryNameView)
        val save = activity.findViewById<TextView>(ViewIds.categorySaveView)
        idleUntil { activity.findViewById<TextView>(ViewIds.categoryTitleView).text.isNotEmpty() }
        // an empty name offers no save
        assertFalse(save.isVisible)

        val icon = activity.findViewById<ImageView>(ViewIds.categoryIconView)
        assertTrue(icon.drawable != null)
        touch(icon)
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1005, picker.requestCode)
        // the picker slides over a see-through window (swipe back): the screen under it is paused, not stopped
        screen.pause()
        val pickerScreen = Robolectric.buildActivity(SelectCategoryIconActivity::class.java, picker.intent).setup()
        idleUntil { pickerScreen.get().findViewById<RecyclerView>(com.lanbevan.iconselector.R.id.selectIconItemRecycler)?.childCount ?: 0 > 0 }
        pickerScreen.get().findViewById<RecyclerView>(com.lanbevan.iconselector.R.id.selectIconItemRecycler).getChildAt(0).performClick()
        val result = shadowOf(pickerScreen.get()).resultIntent
        val template = koin.get<TypedLookup>().get(result.getStringExtra("extra_card_template"), CardTemplate::class.java)
        pickerScreen.pause().stop().destroy()
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
        screen.resume()
        idleUntil { name.text.toString() == template.name }

        val budget = activity.findViewById<EditText>(ViewIds.categoryBudgetView)
        assertEquals(activity.getString(app.resources2.StringIds.common_budget), budget.hint.toString())
        budget.setText("500")
        idleUntil { save.isVisible }
        assertEquals(activity.getString(app.resources2.StringIds.common_create), save.text.toString())
        touch(save)
        idleUntil { activity.isFinishing }

        val id = shadowOf(activity).resultIntent.getStringExtra("extra.created.id")
        koin.get<TransactionRunner>().transaction {
            val tag = koin.get<TagDAO>().findById(id)!!
            assertEquals(listOf(template.name, template.icon, TagKind.EXPENSE), listOf(tag.name, tag.icon, tag.kind))
            assertEquals(0, 500.toBigDecimal().compareTo(koin.get<BudgetDAO>().findByTagId(id).amount))
        }
        assertTrue(template.icon.isNotEmpty())
    }
}
