package com.lanbevan.coinkeeper3.presentation.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.tap
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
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
import java.math.BigDecimal
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HistoryFeedTest {
    private fun View.hasText(text: String): Boolean = (this as? TextView)?.text?.toString() == text ||
        (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    /** Job 40: an operation of the user's account shows in the history feed on Home. */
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
        val feed = main.findViewById<View>(R.id.history)
        for (i in 0 until 400) {
            if (feed.hasText("Lunch at work")) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        throw AssertionError("the operation never came in the feed")
    }

    /** Bakery 120 (Food, Cash), butcher shop 340 (Food, Card) and a bonus of 900 (Salary, Card), then Home. */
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
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    private fun View.waitFor(shown: List<String>, hidden: List<String> = emptyList(), extra: () -> Boolean = { true }) {
        for (i in 0 until 400) {
            if (shown.all { hasText(it) } && hidden.none { hasText(it) } && extra()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        throw AssertionError("the feed never showed $shown without $hidden: " + texts())
    }

    /** Job 41: a search text narrows Home's feed to the matching operations; a text nothing matches shows the no-result row. */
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

    /** Job 41: the category chip opens its picker, and the category picked there narrows the feed; so does the account chip. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aChipOpensItsPickerAndNarrowsTheFeed() {
        val main = homeWithThreeOperations()
        val feed = main.findViewById<View>(R.id.history)
        feed.waitFor(listOf("bakery", "butcher shop", "bonus"))
        fun pick(type: ChipType, name: String) {
            val chips = main.findViewById<RecyclerView>(R.id.chipsRecycler)
            val position = (chips.adapter as ChipAdapter).items!!.indexOfFirst { (it as ChipItem).chipType == type }
            tap(chips.findViewHolderForAdapterPosition(position)!!.itemView)
            var sheet: ChipsSelectorBottomSheet? = null
            feed.waitFor(emptyList()) {
                sheet = main.supportFragmentManager.findFragmentByTag(ChipsSelectorBottomSheet.TAG) as ChipsSelectorBottomSheet?
                sheet?.view?.hasText(name) == true
            }
            val items = sheet!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)
            tap((0 until items.childCount).map { items.getChildAt(it) }.first { it.hasText(name) })
            tap(sheet!!.requireView().findViewById(R.id.submitButtonShow))
        }
        pick(ChipType.EXPENSE, "Food")
        feed.waitFor(listOf("bakery", "butcher shop"), listOf("bonus"))
        pick(ChipType.ACCOUNT, "Card")
        feed.waitFor(listOf("butcher shop"), listOf("bakery", "bonus"))
    }
}
