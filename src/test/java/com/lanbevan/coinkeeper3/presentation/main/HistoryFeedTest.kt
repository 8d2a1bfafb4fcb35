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
}
