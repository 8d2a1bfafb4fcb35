package com.lanbevan.overview

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources2.ViewIds
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.tap
import java.sql.Timestamp
import com.lanbevan.coinkeeper3.presentation.operation.edit.EditOperationActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent.FOUR
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent.ZERO
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.texts
import com.lanbevan.domain.withText
import edit.operation.KeyboardClicked
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.core.activity.ActivityTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Overview tab, opened by the main screen's router, shows the accounts, income and expense categories board.
@RunWith(RobolectricTestRunner::class)
class OverviewFragmentTest {
    private val koin = GlobalContext.get()

    private fun idle() {
        for (i in 0 until 60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }


    /** Hosts the tab in the main screen's own layout, as MainActivity does, and returns the host and the board. */
    private fun showOverview(vararg shown: String): Pair<AppCompatActivity, View> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(R.layout.activity_main)
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<MainRouter>().showOverview()
        val board = { host.supportFragmentManager.findFragmentByTag("OverviewFragment")?.view }
        assertTrue(waitUntil { board()?.let { it.texts().containsAll(shown.toList()) } == true })
        idle()
        return host to host.supportFragmentManager.findFragmentByTag("OverviewFragment")!!.requireView()
    }

    @Test
    fun theBoardShowsTheAccountsAndCategoriesOfTheProfile() {
        signInUser()

        val board = showOverview("Cash", "Card", "Food", "Salary").second
        assertTrue(waitUntil { board.findViewById<TextView>(R.id.accountsTitleView).text.contains("3,000") })
        val shown = board.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Cash", "Card", "Food", "Salary")))
    }

    // Each coin reads its name (and budget) under its icon, inside its cell; a locked category shows
    // its lock over a veiled coin.
    @Test
    @Config(qualifiers = "h1000dp")
    fun eachCoinShowsItsNameUnderItsIconAndALockedOneItsLock() {
        signInUser()
        val food = koin.get<TagDAO>().listAllTagsExpense().single { it.name == "Food" }
        koin.get<TransactionRunner>().transaction {
            koin.get<TagDAO>().create(food.copy(id = "transport", name = "Transport", isLocked = true))
            koin.get<MainTagOrderDAO>().create(MainTagOrderEntity("transport", 9f))
        }
        val board = showOverview("Cash", "Food", "Transport").second
        fun View.readsIn(cell: View) = isShown && width > 0 && height > 0 && top >= cell.findViewById<View>(R.id.iconBackgroundView).bottom && bottom <= cell.height
        for (name in listOf("Cash", "Food", "Transport")) {
            val cell = board.withText(name)!!.parent as View
            assertTrue(name, cell.findViewById<View>(R.id.nameView).readsIn(cell))
        }
        val foodCell = board.withText("Food")!!.parent as View
        val budget = foodCell.findViewById<TextView>(R.id.budgetView)
        assertTrue(budget.text.toString(), budget.readsIn(foodCell) && budget.text.startsWith("500"))
        // an account has no limit: its coin shows no limit line ("0 ₽") under its balance
        assertTrue((board.withText("Cash")!!.parent as View).findViewById<View>(R.id.budgetView).visibility == View.GONE)
        val transport = board.withText("Transport")!!.parent as View
        val lock = transport.findViewById<ImageView>(R.id.lockView)
        assertTrue(lock.isShown && lock.width > 0 && lock.drawable != null)
        assertTrue(transport.findViewById<View>(R.id.inactiveOverlayView).run { isShown && width > 0 && background != null })
    }

    /** Drags the coin named [from] onto the one named [to], as a finger does on the board's overlay. */
    private fun drag(board: View, from: String, to: String) {
        val origin = IntArray(2).also { board.getLocationInWindow(it) }
        fun coin(name: String) = (board.withText(name)!!.parent as View).findViewById<View>(R.id.iconBackgroundView).let { icon ->
            val at = IntArray(2).also { icon.getLocationInWindow(it) }
            (at[0] - origin[0] + icon.width / 2f) to (at[1] - origin[1] + icon.height / 2f)
        }
        var time = SystemClock.uptimeMillis()
        fun touch(action: Int, at: Pair<Float, Float>) =
            board.dispatchTouchEvent(MotionEvent.obtain(time, ++time, action, at.first, at.second, 0))
        touch(MotionEvent.ACTION_DOWN, coin(from))
        touch(MotionEvent.ACTION_MOVE, coin(from).first + 20 to coin(from).second)
        touch(MotionEvent.ACTION_MOVE, coin(to))
        touch(MotionEvent.ACTION_UP, coin(to))
        idle()
    }

    private fun name(id: String?) = koin.get<AccountDAO>().findById(id!!)?.name ?: koin.get<TagDAO>().findById(id)?.name

    /** The operation editor the drop opened, if any: its from, to, and whether it records an expense. */
    private fun opened(host: Activity) = shadowOf(host).nextStartedActivityForResult?.intent?.let {
        listOf(name(it.getStringExtra("extra.from.id")), name(it.getStringExtra("extra.to.id")), it.getBooleanExtra("extra.is.expense", false))
    }

    /** The amount the coin named [name] shows under its name. */
    private fun amountOf(board: View, name: String): String {
        return (board.withText(name)!!.parent as View).findViewById<TextView>(R.id.amountView)
            .takeIf { it.isShown && it.height > 0 && it.currentTextColor != Color.WHITE }?.text.toString() // white on the white board: unseen
    }

    // The Cash coin dragged onto Food opens the operation editor on that expense; 40 typed and Done record it
    // and take it from Cash; the coins show Cash's balance and Food's total before and after.
    @Test
    @Config(qualifiers = "h1000dp") // a phone tall enough to show the three rows at once
    fun aCoinDraggedFromAnAccountOntoACategoryRecordsAnExpense() {
        signInUser()
        val (host, board) = showOverview("Cash", "Card", "Food", "Salary")
        assertEquals(listOf("1,000", "0"), listOf("Cash", "Food").map { amountOf(board, it).substringBefore(" ") })
        drag(board, "Cash", "Food")

        val intent = shadowOf(host).peekNextStartedActivityForResult().intent
        assertEquals(listOf("Cash", "Food", true), opened(host))
        Robolectric.buildActivity(EditOperationActivity::class.java, intent).setup().get().run {
            val amount = { amountViewModel.state.blockingFirst().fromAmountModel }
            assertTrue(waitUntil { amount()?.isEditable == true }) // a tap before the amounts are loaded is dropped
            findViewById<View>(ViewIds.fromAmountView).performClick()
            assertTrue(waitUntil { amount()?.isSelected == true })
            listOf(FOUR, ZERO).forEach { amountViewModel.dispatch(KeyboardClicked(it)) }
            assertTrue(waitUntil { findViewById<View>(ViewIds.doneView).isEnabled })
            findViewById<View>(ViewIds.doneView).performClick()
        }
        assertTrue(waitUntil { koin.get<OperationDAO>().listAll().isNotEmpty() })
        val op = koin.get<OperationDAO>().listAll().single()
        assertEquals(listOf("Cash", "Food", "40"), listOf(name(op.accountId), name(op.mainTagId), op.amount.stripTrailingZeros().toPlainString()))
        assertEquals("960", koin.get<AccountDAO>().findById(op.accountId)!!.amount.stripTrailingZeros().toPlainString())
        assertTrue(waitUntil { listOf("Cash", "Food").map { amountOf(board, it).substringBefore(" ") } == listOf("960", "40") })
    }

    // The coin drag's rules (isSwapAllowed): an expense coin is dropped nowhere; an income onto an account opens an income
    // into it, an account onto another a transfer from the one dragged.
    @Test
    @Config(qualifiers = "h1000dp")
    fun onlyTheDropsTheRulesAllowOpenTheEditor() {
        signInUser()
        val (host, board) = showOverview("Cash", "Card", "Food", "Salary")
        drag(board, "Food", "Cash")
        assertNull(opened(host))
        drag(board, "Salary", "Cash")
        assertEquals(listOf("Salary", "Cash", false), opened(host))
        drag(board, "Card", "Cash")
        assertEquals(listOf("Card", "Cash", true), opened(host))
    }

    // On the free plan (one income category): the income row's creation coin at that limit, the lock
    // of a locked income coin and the label over the board each open the paywall.
    @Test
    @Config(qualifiers = "h1000dp")
    fun theIncomeCoinsAtTheLimitAndTheLabelOpenThePaywall() {
        signInUser() // Salary is the one income category the plan allows
        koin.get<TransactionRunner>().transaction {
            koin.get<TagDAO>().create(TagEntity("gift", "Gifts", TagKind.INCOME, true, koin.get<LocalData>().realProfileId, "gift",
                createdAt = Timestamp(1_000), isLocked = true))
            koin.get<MainTagOrderDAO>().create(MainTagOrderEntity("gift", 1f))
        }
        val (host, board) = showOverview("Salary", "Gifts")
        val incomes = board.findViewById<View>(R.id.incomesViewPager)
        fun item(name: String) = generateSequence(incomes.withText(name)) { it.parent as? View }
            .first { it.findViewById<View>(R.id.iconBackgroundView) != null }
        fun paywall() = assertTrue(waitUntil { shadowOf(host).peekNextStartedActivity() != null } &&
            shadowOf(host).nextStartedActivity.component?.className == PremiumPitchActivity::class.java.name)

        tap(item(host.getString(R.string.common_category)))
        paywall()
        tap(item("Gifts").findViewById(R.id.lockView))
        paywall()
        assertTrue(waitUntil { board.findViewById<View>(R.id.platinumLabel).isShown })
        tap(board.findViewById(R.id.platinumLabel))
        paywall()
    }
}
