package com.lanbevan.overview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.model.AccountDraft
import app.model.CategoryDraft
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.sql.Timestamp

// Job 61: the Overview tab, opened by the main screen's router, shows the accounts, income and expense categories board.
@RunWith(RobolectricTestRunner::class)
class OverviewFragmentTest {
    private val koin = GlobalContext.get()

    private fun idle() {
        for (i in 0 until 60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun theBoardShowsTheAccountsAndCategoriesOfTheProfile() {
        koin.get<LocalData>().userId = "p1"
        val t = Timestamp(1_000)
        koin.get<TransactionRunner>().transaction { koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t)) }
        koin.get<CreateDefaultEntitiesAction>().createEntitiesFromLogin(CategoryDraft("Salary", "salary"),
            listOf(AccountDraft("card", "Card", "#1576EF", "RUB", null, BigDecimal("250"))), listOf(CategoryDraft("Food", "food")))

        // the main screen's own layout hosts the tab, as MainActivity does
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setContentView(R.layout.activity_main)
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<MainRouter>().showOverview()
        idle()

        val board = host.supportFragmentManager.findFragmentByTag("OverviewFragment")!!.requireView()
        assertTrue(board.findViewById<TextView>(R.id.accountsTitleView).text.contains("250"))
        val shown = texts(board)
        assertTrue(shown.toString(), shown.containsAll(listOf("Card", "Food", "Salary")))
    }
}
