package com.lanbevan.coinkeeper3.presentation.main

import android.os.Looper
import com.lanbevan.domain.onScreen
import android.view.View
import android.widget.TextView
import com.lanbevan.coinkeeper3.R
import android.app.Activity
import android.widget.EditText
import app.account.nav.AccountNavigator
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.EditOperationActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.domain.actions.SaveSyncResponseAction
import com.lanbevan.sync.DataSyncResponse
import backendstub.ProtoJson
import com.google.gson.JsonObject
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.domain.apart
import com.lanbevan.domain.texts
import com.lanbevan.domain.withText
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.OperationTagEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipAdapter
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipItem
import com.lanbevan.coinkeeper3.presentation.history_search.selector.ChipsSelectorBottomSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.math.BigDecimal
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryFeedTest {
    private fun View.hasText(text: String): Boolean = (this as? TextView)?.text?.toString() == text ||
        (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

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

    /** An operation of the user's account shows in the history feed on Home; a tap opens it in the editor, where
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
        main.retype(main.feedText { it == "Lunch at work" }, "120 RUB", "90", comment = "Lunch at work")
        assertTrue("saved", waitUntil { koin.get<OperationDAO>().listAll().first { it.id == "op1" }.amount.compareTo(BigDecimal(90)) == 0 })
    }

    /** Cash's balance edited on its screen writes a correction, and Home's feed shows it. */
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

    /** Bakery 120 (Food, Cash), butcher shop 340 (Food, Card) and a bonus of 900 (Salary, Card), then Home, where the user
     *  presses the history quick action, the way to the search. */
    private fun homeWithThreeOperations(): MainActivity {
        signInUser()
        val koin = GlobalContext.get()
        val local = koin.get<LocalData>()
        val accounts = koin.get<AccountDAO>().list(local.realProfileId)
        val tags = koin.get<TagListAction>()
        val food = tags.listExpenseTags().first { it.name == "Food" }.id
        val salary = tags.listIncomeTags().first { it.name == "Salary" }.id
        val now = Date()
        fun op(id: String, account: String, tag: String, amount: String, sign: Sign) = OperationEntity(
            id = id, userId = local.userId, accountId = accounts.first { it.name == account }.id, comment = id, mainTagId = tag,
            chargedAt = now, processedAt = now, createdAt = now, amount = BigDecimal(amount), sign = sign, currency = "RUB")
        koin.get<SaveOperationsAction>().saveOperationsWithCheckByExternalId(listOf(op("bakery", "Cash", food, "120", Sign.MINUS),
            op("butcher shop", "Card", food, "340", Sign.MINUS), op("bonus", "Card", salary, "900", Sign.PLUS)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val actions = main.findViewById<View>(R.id.actionsListFrame).findViewById<RecyclerView>(R.id.actionsRecyclerView)
        val history = { (0 until actions.childCount).map { actions.getChildAt(it) }.firstOrNull { it.hasText(main.getString(R.string.action_history)) } }
        actions.waitFor(emptyList()) { history() != null }
        tap(history()!!)
        // the app bar closes over the cards and brings the search up
        actions.waitFor(emptyList()) { main.findViewById<View>(R.id.appBarLayout).top < 0 }
        return main
    }

    private fun View.waitFor(shown: List<String>, hidden: List<String> = emptyList(), extra: () -> Boolean = { true }) {
        for (i in 0 until 400) {
            if (shown.all { hasText(it) } && hidden.none { hasText(it) } && extra()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        throw AssertionError("the feed never showed $shown without $hidden: " + texts())
    }

    /** A search text narrows Home's feed to the matching operations; a text nothing matches shows the no-result row. */
    @Test
    // a phone tall enough that all three rows are on screen
    @Config(qualifiers = "h2000dp")
    fun aSearchTextNarrowsTheFeed() {
        val main = homeWithThreeOperations()
        val feed = main.findViewById<View>(R.id.history)
        feed.waitFor(listOf("bakery", "butcher shop", "bonus"))
        val field = main.findViewById<EditText>(R.id.searchField)
        field.setText("butcher")
        feed.waitFor(listOf("butcher shop"), listOf("bakery", "bonus"))
        field.setText("qqqq")
        feed.waitFor(emptyList(), listOf("butcher shop")) { feed.findViewById<View>(R.id.mainHistoryTitle) != null }
    }

    /** A tap on the chip of [type]; its picker, once it shows what [ready] waits for. */
    private fun MainActivity.openChip(type: ChipType, ready: (View) -> Boolean): ChipsSelectorBottomSheet {
        val chips = findViewById<RecyclerView>(R.id.chipsRecycler)
        val position = (chips.adapter as ChipAdapter).items!!.indexOfFirst { (it as ChipItem).chipType == type }
        chips.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tap(chips.findViewHolderForAdapterPosition(position)!!.itemView)
        var sheet: ChipsSelectorBottomSheet? = null
        findViewById<View>(R.id.history).waitFor(emptyList()) {
            sheet = supportFragmentManager.findFragmentByTag(ChipsSelectorBottomSheet.TAG) as ChipsSelectorBottomSheet?
            sheet?.view?.let(ready) == true
        }
        return sheet!!
    }

    /** The chip of [type] opens its picker, where [name]'s row is touched and the picker's Show pressed. */
    private fun MainActivity.pick(type: ChipType, name: String) {
        val sheet = openChip(type) { it.hasText(name) }
        val items = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)
        assertTrue("the title stands apart from the first row", apart(sheet.requireView().findViewById(R.id.title), items.getChildAt(0)))
        touch((0 until items.childCount).map { items.getChildAt(it) }.first { it.hasText(name) })
        tap(sheet.requireView().findViewById(R.id.submitButtonShow))
    }

    /** The category chip opens its picker, and the category picked there narrows the feed; so does the account chip. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aChipOpensItsPickerAndNarrowsTheFeed() {
        val main = homeWithThreeOperations()
        val feed = main.findViewById<View>(R.id.history)
        feed.waitFor(listOf("bakery", "butcher shop", "bonus"))
        main.pick(ChipType.EXPENSE, "Food")
        feed.waitFor(listOf("bakery", "butcher shop"), listOf("bonus"))
        main.pick(ChipType.ACCOUNT, "Card")
        feed.waitFor(listOf("butcher shop"), listOf("bakery", "bonus"))
    }

    /** A paid user's amount chip opens its picker, where an upper bound alone (the lower one left at 0) narrows
     *  the feed to the operations up to it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun anAmountUpperBoundAloneNarrowsTheFeed() {
        val main = homeWithThreeOperations()
        givePremium()
        val feed = main.findViewById<View>(R.id.history)
        feed.waitFor(listOf("bakery", "butcher shop", "bonus"))
        val sheet = main.openChip(ChipType.AMOUNT) { it.findViewById<View>(R.id.amountViews).isShown }.requireView()
        assertEquals("0", sheet.findViewById<EditText>(R.id.editTextMin).text.toString())
        sheet.findViewById<EditText>(R.id.editTextMax).setText("200")
        feed.waitFor(emptyList()) { sheet.findViewById<View>(R.id.submitButtonShow).isShown }
        tap(sheet.findViewById(R.id.submitButtonShow))
        feed.waitFor(listOf("bakery"), listOf("butcher shop", "bonus"))
    }

    /** A paid user's tag chip opens its sheet, which shows the user's tags; the tag touched there narrows the feed. */
    @Test
    @Config(qualifiers = "h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet's title wraps as the screen draws it
    fun aTagPickedInItsSheetNarrowsTheFeed() {
        val main = homeWithThreeOperations()
        val koin = GlobalContext.get()
        // an active premium licence for a month: the test's own call (the stand-ins answer unpaid)
        givePremium()
        koin.get<TransactionRunner>().transaction {
            koin.get<TagDAO>().create(TagEntity("trip", "Trip", TagKind.UNIVERSAL, false, koin.get<LocalData>().realProfileId, createdAt = java.sql.Timestamp(0)))
            koin.get<OperationTagDAO>().create(OperationTagEntity("trip", "butcher shop"))
        }
        val feed = main.findViewById<View>(R.id.history)
        feed.waitFor(listOf("bakery", "butcher shop", "bonus"))
        main.pick(ChipType.TAG, "Trip")
        feed.waitFor(listOf("butcher shop"), listOf("bakery", "bonus"))
    }

    /** A tap on the row of [text] (its own tap target) opens the editor, whose amount reads [shown] (and comment [comment],
     *  if given); the user types [typed] over it on the editor's keys and presses Done. */
    private fun MainActivity.retype(text: View, shown: String, typed: String, comment: String? = null) {
        generateSequence(text) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.buttonView) }.performClick()
        assertTrue("the editor opens", waitUntil { shadowOf(this).peekNextStartedActivity()?.component?.className == EditOperationActivity::class.java.name })
        val editor = Robolectric.buildActivity(EditOperationActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        val amount = editor.findViewById<TextView>(R.id.fromAmountView)
        assertTrue("the amount shown: " + amount.texts(), waitUntil { amount.text.toString() == shown &&
            (comment == null || editor.findViewById<TextView>(R.id.commentView).text.toString() == comment) })
        amount.performClick()
        val keys = shown.substringBefore(" ").map { "DELETE" } + typed.map { KeyboardEvent.values()[KeyboardEvent.ZERO.ordinal + (it - '0')].name } + "EQUALS"
        keys.forEach { editor.findViewById<View>(R.id.keyboardView).findViewWithTag<View>(it).performClick() }
        assertTrue("Done enabled", waitUntil { editor.findViewById<View>(R.id.doneView).isEnabled })
        editor.findViewById<View>(R.id.doneView).performClick()
        assertTrue("the editor closes", waitUntil { editor.isFinishing })
    }

    /** A one-time income Salary -> Card 600 opens from its row on Home with its amount; the amount typed there is
     *  the one saved. */
    @Test
    @Config(qualifiers = "h800dp")
    fun anIncomeOpensWithItsAmount() {
        signInUser()
        val koin = GlobalContext.get()
        val local = koin.get<LocalData>()
        val now = Date()
        koin.get<SaveOperationsAction>().saveOperationsWithCheckByExternalId(listOf(OperationEntity(id = "in", userId = local.userId,
            accountId = koin.get<AccountDAO>().list(local.realProfileId).first { it.name == "Card" }.id, comment = "Bonus",
            mainTagId = koin.get<TagListAction>().listIncomeTags().first { it.name == "Salary" }.id, chargedAt = now, processedAt = now,
            createdAt = now, amount = BigDecimal("600"), sign = Sign.PLUS, currency = "RUB")))
        val main = openHome()
        main.retype(main.feedText { it == "Bonus" }, "600 RUB", "650")
        assertTrue("saved", waitUntil { koin.get<OperationDAO>().listAll().first { it.id == "in" }.amount.compareTo(BigDecimal(650)) == 0 })
    }

    /** A USD account that a sync brings without an icon (another device made it) beside Cash: Home's feed lists
     *  the operations of both (the feed's row parser threw on the account's missing icon, and the feed showed nothing), under
     *  the day's header, which shows the day's total on the date's line. */
    @Test
    @Config(qualifiers = "h800dp")
    fun theFeedListsOperationsBesideASyncedUsdAccount() {
        signInUser()
        val koin = GlobalContext.get()
        val local = koin.get<LocalData>()
        val dollars = JsonObject().apply { mapOf("id" to "usd", "name" to "Dollars", "profileId" to local.realProfileId, "currency" to "USD",
            "color" to "#1576EF").forEach { (k, v) -> addProperty(k, v) } }
        // the sync's own message, as the backend answers it (ProtoJson: the stand-in's message builder)
        koin.get<SaveSyncResponseAction>().syncNow(ProtoJson.message(DataSyncResponse::class.java, JsonObject().apply { add("accounts", JsonArray().apply { add(dollars) }) }))
        val id = koin.get<AccountDAO>().list(local.realProfileId).associate { it.name to it.id }
        val food = koin.get<TagListAction>().listExpenseTags().first { it.name == "Food" }.id
        val now = Date()
        fun op(text: String, account: String, amount: String, currency: String, rate: String) = OperationEntity(id = text, userId = local.userId,
            accountId = id.getValue(account), comment = text, mainTagId = food, chargedAt = now, processedAt = now, createdAt = now,
            amount = BigDecimal(amount), sign = Sign.MINUS, currency = currency, currencyRate = BigDecimal(rate))
        koin.get<SaveOperationsAction>().saveOperationsWithCheckByExternalId(listOf(op("Lunch at work", "Cash", "120", "RUB", "1"), op("Coffee", "Dollars", "3", "USD", "90")))
        val main = openHome()
        assertTrue(main.row { it == "Coffee" }.texts().containsAll(listOf("Dollars", "- 3 $")))
        assertTrue(main.row { it == "Lunch at work" }.texts().containsAll(listOf("Cash", "- 120 ₽")))
        // the day's expenses in roubles: 120 + 3 at 90, on the day's header line to the right of its date
        val header = main.row { it == "- 390 ₽" }
        val date = header.withText(main.getString(R.string.specify_date_today))!!
        val total = header.withText("- 390 ₽")!!
        val (d, t) = date.onScreen() to total.onScreen()
        assertTrue("the total beside the date: " + header.texts(), apart(date, total) && t.left >= d.right && t.top < d.bottom && d.top < t.bottom)
    }

    /** A paid user's weekly repeated transfer Cash -> Card 200 and a transfer Card -> Cash 70 reminded at [remindAt], stored as
     *  the editor stores a transfer (the income to its target, from its source), on Home. */
    private fun plannedTransfers(remindAt: Date = Date()): MainActivity {
        signInUser()
        givePremium()
        val koin = GlobalContext.get()
        val local = koin.get<LocalData>()
        val id = koin.get<AccountDAO>().list(local.realProfileId).associate { it.name to it.id }
        val now = Date()
        koin.get<TransactionRunner>().transaction {
            koin.get<RepeatableOperationDAO>().create(RepeatableOperationEntity("rp", local.userId, accountId = id["Cash"], sourceAccountId = id["Card"],
                amount = BigDecimal(200), sign = Sign.PLUS, currency = "RUB", confirmationType = OperationConfirmationType.MANUALLY,
                scheduleType = OperationScheduleType.WEEKLY, nextExecutionDate = now, tags = "", weekDaysForRepeat = JsonArray(), createdAt = now))
            koin.get<RemindOperationDAO>().create(RemindOperationEntity("rm", local.userId, accountId = id["Card"], sourceAccountId = id["Cash"],
                amount = BigDecimal(70), sign = Sign.PLUS, currency = "RUB", plannedAt = remindAt, tags = "", createdAt = now))
        }
        return openHome()
    }

    private fun MainActivity.row(text: (String) -> Boolean) = generateSequence(feedText(text)) { it.parent as? View }.first { it.parent is RecyclerView }

    /** The repeat's next run lies ahead: under the Future header, which a tap opens. */
    private fun MainActivity.openFuture() = tap(row { it == getString(R.string.future_operations_title) })

    /** The planned transfers show on Home as transfers: each row names both accounts, in the order the money goes,
     *  with no category to select. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aRepeatedAndARemindedTransferShowAsTransfers() {
        val main = plannedTransfers()
        val select = main.getString(R.string.ck_category_select)
        val reminded = main.row { it.contains("70") }.texts()
        main.openFuture()
        val repeated = main.row { it.contains("200") }.texts()
        assertEquals(listOf("Cash", "Card"), repeated.filter { it == "Cash" || it == "Card" })
        assertEquals(listOf("Card", "Cash"), reminded.filter { it == "Cash" || it == "Card" })
        assertTrue(select !in repeated + reminded)
    }

    /** The repeated transfer opens from its row with its amount; the amount typed there is the one saved. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aRepeatedTransferOpensWithItsAmount() {
        val main = plannedTransfers()
        main.openFuture()
        main.retype(main.feedText { it.contains("200") }, "200 RUB", "250")
        assertTrue("saved", waitUntil { GlobalContext.get().get<RepeatableOperationDAO>().listAll().single { !it.isDeleted }.amount.compareTo(BigDecimal(250)) == 0 })
    }

    /** The reminded transfer, due tomorrow, opens from its row with its amount; the amount typed there is the one
     *  saved (a reminder due today shows its confirm and skip buttons instead). */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aRemindedTransferOpensWithItsAmount() {
        val main = plannedTransfers(Date(System.currentTimeMillis() + 86_400_000))
        main.openFuture()
        main.retype(main.feedText { it.contains("70") }, "70 RUB", "85")
        assertTrue("saved", waitUntil { GlobalContext.get().get<RemindOperationDAO>().listAll().single { !it.isDeleted }.amount.compareTo(BigDecimal(85)) == 0 })
    }
}
