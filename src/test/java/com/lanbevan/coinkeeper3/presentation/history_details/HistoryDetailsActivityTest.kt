package com.lanbevan.coinkeeper3.presentation.history_details

import android.app.Activity
import com.lanbevan.domain.picture
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.list.items.OperationItem
import app.resources2.ViewIds
import app.resources3.Period
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.category
import com.lanbevan.coinkeeper3.presentation.category.edit.EditCategoryFragment
import com.lanbevan.coinkeeper3.presentation.category.idleUntil
import com.lanbevan.coinkeeper3.presentation.category.seed
import com.lanbevan.coinkeeper3.presentation.history_search.selector.ChipsSelectorBottomSheet
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.database.TransactionRunner
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.ListenerRegistry
import com.lanbevan.domain.tap
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.apart
import com.lanbevan.domain.withText
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.history_search.OperationsListType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** A category's history of this month, as its card on the main screen opens it. */
internal fun openCategoryHistory(id: String, expense: Boolean = true, type: OperationsListType = OperationsListType.CATEGORIES): Activity {
    // the main screen under it has the common card selected and watches it
    val koin = GlobalContext.get()
    koin.get<CardStateManager>().selectCommonCard()
    val mainScreen = koin.get<CardStateManager>().getSelectedCard().test()
    idleUntil { mainScreen.valueCount() > 0 }
    val start = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0) }.time
    val end = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1) }.time
    val intent = HistoryDetailsActivity.newIntent(ApplicationProvider.getApplicationContext(),
        type, id, Period(start, end), "test", expense)
    return Robolectric.buildActivity(HistoryDetailsActivity::class.java, intent).setup().get()
}

// A category's operations of this month, searched by text and filtered by the chips; its header's
// edit button renames or hides it (un-hiding past the free plan's limit is paid).
@RunWith(RobolectricTestRunner::class)
class HistoryDetailsActivityTest {
    private val koin get() = GlobalContext.get()

    private fun Activity.amounts() = findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView).items
        .filterIsInstance<OperationItem>().map { it.operation.amount.toInt() }.sorted()

    private fun tag(id: String): TagEntity = koin.get<TransactionRunner>().transaction { koin.get<TagDAO>().findById(id)!! }

    private fun Activity.editCategory() {
        idleUntil { findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView).findViewById<TextView>(R.id.name)?.text?.isNotEmpty() == true }
        findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView).findViewById<android.view.View>(R.id.edit).performClick()
        idleUntil { supportFragments().any { it is EditCategoryFragment } && findViewById<EditText>(ViewIds.categoryNameView).text.isNotEmpty() }
    }

    private fun Activity.supportFragments() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments

    @Test
    fun theCategorysOperationsAreListedAndTheSearchNarrowsThem() {
        seed(listOf(category("food", "Food"), category("car", "Transport")), listOf("food" to 300, "food" to 50, "car" to 100))
        koin.get<TransactionRunner>().transaction { koin.get<BudgetDAO>().create(BudgetEntity("food", BigDecimal(500), Date(), DurationType.MONTH)) }
        val activity = openCategoryHistory("food")
        idleUntil { activity.amounts() == listOf(50, 300) }
        // the header tells the category's limit beside what it spent
        assertEquals("Amount divider 500 ₽", activity.findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView).findViewById<TextView>(R.id.budget).text.toString())
        activity.findViewById<EditText>(R.id.searchField).setText("op300")
        idleUntil { activity.amounts() == listOf(300) }
    }

    // Reminders and the history screens: an expense reminder due today shows in its category's history, one due tomorrow
    // under the Future header, whose title, count and mark stand side by side; the rows lie on a plain background.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen drawn as it shows
    fun theCategorysRemindersShowTodayAndUnderTheFutureHeaderOnAPlainBackground() {
        seed(listOf(category("food", "Food")), listOf("food" to 300))
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 1) }.time
        koin.get<TransactionRunner>().transaction {
            listOf("today" to Date(), "tomorrow" to tomorrow).forEach { (id, at) ->
                koin.get<RemindOperationDAO>().create(RemindOperationEntity(id, "u1", sourceAccountId = "a1", amount = BigDecimal(40),
                    sign = Sign.MINUS, currency = "RUB", mainTagId = "food", plannedAt = at, tags = "", createdAt = Timestamp(1_700_000_000_000)))
            }
        }
        val activity = openCategoryHistory("food")
        val list = activity.findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView)
        idleUntil { list.findViewById<TextView>(R.id.countView)?.isShown == true }
        assertTrue(list.items.any { (it as? OperationItem)?.operation?.id == "today" })
        val header = generateSequence(list.findViewById<View>(R.id.countView)) { it.parent as? View }.first { it.parent === list }
        assertEquals(listOf(activity.getString(R.string.future_operations_title), "1"),
            listOf(R.id.textView, R.id.countView).map { header.findViewById<TextView>(it).text.toString() })
        assertTrue(apart(header.findViewById(R.id.textView), header.findViewById(R.id.countView), header.findViewById(R.id.expandMarkView)))
        val root = activity.window.decorView
        val bitmap = root.picture()
        // between the header's title and count, the screen's own background: light, not greyed by the dimming mask
        val at = IntArray(2).also { header.getLocationInWindow(it) }
        assertTrue(Color.red(bitmap.getPixel(at[0] + header.width / 2, at[1] + header.height / 2)) > 0xE0)
    }

    // A tag's history lists a reminder that carries it beside a second tag, and its row shows both tags' names.
    @Test
    fun aTagsHistoryListsAReminderWithTwoTagsShowingBothNames() {
        val t = Timestamp(1_577_836_800_000)
        seed(listOf(category("food", "Food"), TagEntity("cafe", "Cafe", profileId = "p1", createdAt = t), TagEntity("lunch", "Lunch", profileId = "p1", createdAt = t)))
        koin.get<TransactionRunner>().transaction {
            // as the reminder editor saves them: the selected tag ids joined by ", "
            koin.get<RemindOperationDAO>().create(RemindOperationEntity("r1", "u1", sourceAccountId = "a1", amount = BigDecimal(40),
                sign = Sign.MINUS, currency = "RUB", mainTagId = "food", plannedAt = Date(), tags = "cafe, lunch", createdAt = t))
        }
        val list = openCategoryHistory("#Cafe", type = OperationsListType.TAGS).findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView)
        idleUntil { list.items.any { (it as? OperationItem)?.operation?.id == "r1" } && list.withText("#Cafe #Lunch") != null }
    }

    // An account's history opens under its header: the account's icon and name in a row with the edit button, its balance below.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anAccountsHeaderShowsItsNameAndBalanceApart() {
        seed(listOf(category("food", "Food")), listOf("food" to 300))
        val activity = openCategoryHistory("a1", type = OperationsListType.ACCOUNT)
        val list = activity.findViewById<HistoryDetailsRecyclerView>(R.id.recyclerView)
        idleUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.name)?.text?.toString() == "Cash" }
        val header = list.getChildAt(0)
        assertEquals("0 ₽", header.findViewById<TextView>(R.id.balance).text.toString())
        assertTrue(apart(*listOf(R.id.icon, R.id.name, R.id.edit, R.id.balance).map { header.findViewById<View>(it) }.toTypedArray()))
    }

    private fun Activity.chip(title: String): View {
        val chips = findViewById<RecyclerView>(R.id.chipsRecycler)
        // the row runs past the screen's edge: the user swipes it along
        var next = 0
        idleUntil { chips.withText(title) != null || chips.scrollToPosition(next++ % chips.adapter!!.itemCount) == Unit && false }
        return generateSequence(chips.withText(title)) { it.parent as? View }.first { it.parent === chips }
    }

    @Test
    fun theCategoryChipsSheetChangesTheCategoryItsCrossDropsItAndTheTagChipIsLockedOnTheFreePlan() {
        seed(listOf(category("food", "Food"), category("car", "Transport")), listOf("food" to 300, "car" to 100))
        val activity = openCategoryHistory("food")
        idleUntil { activity.amounts() == listOf(300) }
        tap(activity.chip("Food"))
        val sheet = { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(ChipsSelectorBottomSheet.TAG)?.view }
        idleUntil { sheet()?.withText("Transport") != null }
        // the sheet opens with the screen's Food ticked: the user unticks it and ticks Transport
        for (title in listOf("Food", "Transport")) {
            sheet()!!.withText(title)!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        }
        tap(sheet()!!.findViewById(R.id.submitButtonShow))
        idleUntil { activity.amounts() == listOf(100) }
        // the cross on a selected chip drops its filter
        tap(activity.chip("Transport").findViewById(R.id.close))
        idleUntil { activity.amounts() == listOf(100, 300) }
        val tags = activity.chip(activity.getString(R.string.operation_addview_tag))
        assertEquals(View.VISIBLE, tags.findViewById<View>(R.id.lock).visibility)
        tap(tags)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PremiumPitchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHeadersEditButtonRenamesAndHidesTheCategory() {
        seed(listOf(category("food", "Food")), listOf("food" to 300))
        val activity = openCategoryHistory("food")
        activity.editCategory()
        assertEquals("Food", activity.findViewById<EditText>(ViewIds.categoryNameView).text.toString())
        activity.findViewById<EditText>(ViewIds.categoryNameView).setText("Groceries")
        activity.findViewById<CompoundButton>(ViewIds.categoryHiddenView).performClick()
        activity.findViewById<TextView>(ViewIds.categorySaveView).performClick()
        idleUntil { activity.supportFragments().none { it is EditCategoryFragment } }
        assertEquals("Groceries" to true, tag("food").let { it.name to it.isHidden })
    }

    @Test
    fun onTheFreePlanAHiddenCategoryPastTheLimitStaysHiddenAndThePaywallOpens() {
        seed(listOf(category("job", "Salary", TagKind.INCOME), category("gift", "Gifts", TagKind.INCOME, hidden = true)))
        val activity = openCategoryHistory("gift", expense = false)
        activity.editCategory()
        val hidden = activity.findViewById<CompoundButton>(ViewIds.categoryHiddenView)
        assertTrue(hidden.isChecked)
        // the lock comes from its own query after the first state (observeLimitReached), which the screen doesn't show
        val lockRead = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > lockRead }
        hidden.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PremiumPitchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idleUntil { hidden.isChecked }
        activity.findViewById<TextView>(ViewIds.categorySaveView).performClick()
        idleUntil { activity.supportFragments().none { it is EditCategoryFragment } }
        assertTrue(tag("gift").isHidden)
        assertFalse(tag("job").isHidden)
    }

    // A closed history screen stops listening for the app's return to the foreground, so the registry lets its view model go.
    @Test
    fun aClosedHistoryLeavesNoForegroundListenerBehind() {
        seed(listOf(category("food", "Food")))
        val listeners = ListenerRegistry::class.java.getDeclaredField("listeners").apply { isAccessible = true }
        val count = { (listeners.get(koin.get<ListenerRegistry>()) as List<*>).size }
        val before = count()
        val start = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0) }.time
        val end = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1) }.time
        val screen = Robolectric.buildActivity(HistoryDetailsActivity::class.java, HistoryDetailsActivity.newIntent(
            ApplicationProvider.getApplicationContext(), OperationsListType.CATEGORIES, "food", Period(start, end), "test", true)).setup()
        idleUntil { count() > before }
        screen.pause().stop().destroy()
        assertEquals(before, count())
    }
}
