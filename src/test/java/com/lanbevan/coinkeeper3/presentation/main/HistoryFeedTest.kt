package com.lanbevan.coinkeeper3.presentation.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanbevan.coinkeeper3.R
import android.app.Activity
import android.widget.EditText
import app.account.nav.AccountNavigator
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.EditOperationActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.domain.actions.TagListAction
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryFeedTest {
    private fun View.find(test: (String) -> Boolean): View? = if (this is TextView && test(text.toString())) this
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    /** Waits for Home's feed to show a text that passes [test]; the feed comes from io threads and timers. */
    private fun MainActivity.feedText(test: (String) -> Boolean): View {
        val feed = findViewById<View>(R.id.history)
        for (i in 0 until 400) {
            feed.find(test)?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        val texts = mutableListOf<String>()
        feed.find { texts.add(it); false }
        throw AssertionError("the feed never showed it: $texts")
    }

    /** Jobs 40, 35: an operation of the user's account shows in the history feed on Home; a tap opens it in the editor, where
     * its amount is typed again on the editor's keys. */
    @Test
    // a phone tall enough that the operation's row is on screen under the search frame's chips
    @Config(qualifiers = "h800dp")
    fun theHistoryFeedListsAnOperation() {
        signInUser()
        val koin = GlobalContext.get()
        val accountId = koin.get<AccountDAO>().list(koin.get<LocalData>().realProfileId).first { it.name == "Cash" }.id
        val food = koin.get<TagListAction>().listExpenseTags().first { it.name == "Food" }.id
        val now = Date()
        koin.get<SaveOperationsAction>().saveOperationsWithCheckByExternalId(listOf(OperationEntity(
            id = "op1", userId = koin.get<LocalData>().userId, accountId = accountId, comment = "Lunch at work", mainTagId = food,
            chargedAt = now, processedAt = now, createdAt = now, amount = BigDecimal("120"), sign = Sign.MINUS, currency = "RUB")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val row = main.feedText { it == "Lunch at work" }
        // the row's own tap target
        generateSequence(row) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.buttonView) }.performClick()
        assertTrue("the editor opens", waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == EditOperationActivity::class.java.name })
        val editor = Robolectric.buildActivity(EditOperationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val amount = editor.findViewById<TextView>(R.id.fromAmountView)
        assertTrue("the operation loaded", waitUntil { editor.findViewById<TextView>(R.id.commentView).text.toString() == "Lunch at work" && amount.text.startsWith("120") })
        amount.performClick()
        listOf("DELETE", "DELETE", "DELETE", "NINE", "ZERO", "EQUALS").forEach { editor.findViewById<View>(R.id.keyboardView).findViewWithTag<View>(it).performClick() }
        assertTrue("Done enabled", waitUntil { editor.findViewById<View>(R.id.doneView).isEnabled })
        editor.findViewById<View>(R.id.doneView).performClick()
        assertTrue("saved", waitUntil { koin.get<OperationDAO>().listAll().first { it.id == "op1" }.amount.compareTo(BigDecimal(90)) == 0 })
    }

    /** Jobs 44, 40: Cash's balance edited on its screen writes a correction, and Home's feed shows it. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aBalanceCorrectionShowsInTheFeed() {
        signInUser()
        val koin = GlobalContext.get()
        val cash = koin.get<AccountDAO>().list(koin.get<LocalData>().realProfileId).first { it.name == "Cash" }.id
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<AccountNavigator>().openEditAccount(cash)
        val screen = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val balance = screen.findViewById<EditText>(R.id.cardBalanceView)
        assertTrue("the balance", waitUntil { balance.text.isNotEmpty() })
        balance.setText("")
        "1500".forEach { balance.append(it.toString()); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue("Done enabled", waitUntil { screen.findViewById<View>(R.id.doneView).isEnabled })
        screen.findViewById<View>(R.id.doneView).performClick()
        assertTrue("saved", waitUntil { screen.isFinishing })
        assertTrue("correction " + koin.get<OperationDAO>().listAll(), waitUntil { koin.get<OperationDAO>().listAll().any { it.amount.compareTo(BigDecimal(500)) == 0 } })
        val up = RuntimeEnvironment.getApplication().getString(R.string.balance_up_by)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.feedText { it.contains(up, ignoreCase = true) && it.contains("500") }
    }
}
