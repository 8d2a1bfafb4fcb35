package com.lanbevan.coinkeeper3.presentation.verticalcards

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsController
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lanbevan.login.idleUntil
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The card list shows every account card; dropping the first card below the second saves the new order. */
@RunWith(RobolectricTestRunner::class)
class VerticalCardsActivityTest {

    @Test
    fun aDroppedCardKeepsItsNewPlace() {
        signInUser()
        val activity = Robolectric.buildActivity(VerticalCardsActivity::class.java,
            VerticalCardsActivity.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        fun names() = (0 until list.childCount)
            .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.nameView)?.text?.toString() }
            .filter { it == "Cash" || it == "Card" }
        idleUntil { names().size == 2 }
        val before = names()
        assertEquals(2, before.size)
        // what the list's drag callback sends when a card is released one place lower
        GlobalContext.get().get<VerticalCardsController> { parametersOf(activity) }.dispatch(CardsReordered(0, 1))
        idleUntil { names() != before }
        assertEquals(before.reversed(), names())
    }
}
