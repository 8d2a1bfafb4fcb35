package com.lanbevan.coinkeeper3.presentation.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipAdapter
import com.lanbevan.coinkeeper3.presentation.history_search.adapter.ChipItem
import com.lanbevan.coinkeeper3.presentation.history_search.selector.ChipsSelectorBottomSheet
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CreateCategoryAction
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.tap
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.withText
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

/** The category picker of Home's search opens with the categories its filter already holds. */
@RunWith(RobolectricTestRunner::class)
class HistoryChipPresetTest {

    private fun View.waitFor(what: String, ok: () -> Boolean) {
        for (i in 0 until 400) {
            if (ok()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        throw AssertionError("never came: $what: " + texts())
    }

    /** The expense chip opens its picker, where [name]'s row is touched and the picker's Show pressed. */
    private fun MainActivity.pickExpense(name: String) {
        val chips = findViewById<RecyclerView>(R.id.chipsRecycler)
        val position = (chips.adapter as ChipAdapter).items!!.indexOfFirst { (it as ChipItem).chipType == ChipType.EXPENSE }
        chips.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tap(chips.findViewHolderForAdapterPosition(position)!!.itemView)
        val sheet = { supportFragmentManager.findFragmentByTag(ChipsSelectorBottomSheet.TAG) as ChipsSelectorBottomSheet? }
        chips.waitFor("the picker with $name") { sheet()?.view?.withText(name) != null }
        val items = sheet()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)
        touch((0 until items.childCount).map { items.getChildAt(it) }.first { it.withText(name) != null })
        tap(sheet()!!.requireView().findViewById(R.id.submitButtonShow))
        chips.waitFor("the picker closes") { sheet() == null }
    }

    /** Food is the filter; the picker, opened again, adds Taxi to it: the feed lists the operations of both. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aCategoryAddedInThePickerKeepsTheOnesPickedBefore() {
        signInUser()
        val koin = GlobalContext.get()
        val local = koin.get<LocalData>()
        koin.get<CreateCategoryAction>().create(true, "Taxi", "taxi", null).blockingGet()
        val cash = koin.get<AccountDAO>().list(local.realProfileId).first { it.name == "Cash" }.id
        val tags = koin.get<TagListAction>().listExpenseTags()
        val now = Date()
        fun op(id: String, tag: String) = OperationEntity(id = id, userId = local.userId, accountId = cash, comment = id,
            mainTagId = tags.first { it.name == tag }.id, chargedAt = now, processedAt = now, createdAt = now,
            amount = BigDecimal("100"), sign = Sign.MINUS, currency = "RUB")
        koin.get<SaveOperationsAction>().saveOperationsWithCheckByExternalId(listOf(op("bakery", "Food"), op("taxi ride", "Taxi")))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val actions = main.findViewById<View>(R.id.actionsListFrame).findViewById<RecyclerView>(R.id.actionsRecyclerView)
        val history = { (0 until actions.childCount).map { actions.getChildAt(it) }.firstOrNull { it.withText(main.getString(R.string.action_history)) != null } }
        actions.waitFor("the history action") { history() != null }
        tap(history()!!)
        actions.waitFor("the search") { main.findViewById<View>(R.id.appBarLayout).top < 0 }
        val feed = main.findViewById<View>(R.id.history)
        feed.waitFor("both operations") { feed.withText("bakery") != null && feed.withText("taxi ride") != null }
        main.pickExpense("Food")
        feed.waitFor("Food's operation alone") { feed.withText("bakery") != null && feed.withText("taxi ride") == null }
        main.pickExpense("Taxi")
        feed.waitFor("the operations of Food and Taxi") { feed.withText("bakery") != null && feed.withText("taxi ride") != null }
    }
}
