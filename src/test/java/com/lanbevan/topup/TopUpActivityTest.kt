package com.lanbevan.topup

import android.webkit.WebView
import android.widget.TextView
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import navigation.NotificationsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.sql.Timestamp

// Topping up a card that the backend holds no deposit page for ends in the error notice, with no page shown; a
// card it holds opens its deposit page, which sends the user on to the success link: the success notice.
@RunWith(RobolectricTestRunner::class)
class TopUpActivityTest {
    private val koin get() = GlobalContext.get()

    /** The top-up of [cardId], opened as the program opens it. */
    private fun openTopUp(cardId: String): TopUpActivity {
        val host = openProfile()
        koin.get<NotificationsManager>().openTopUp(cardId)
        return Robolectric.buildActivity(TopUpActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun notice(): String {
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString()
    }

    @Test
    fun anUnknownCardGetsTheErrorNotice() {
        TestBackend.connect()
        TestBackend.signUp("u50")
        val topUp = openTopUp("card-1")
        assertEquals(topUp.getString(StringResources.lock_categories_save_error), notice())
    }

    /** A partner card account of [user], synced (the backend holds the card): its top-up screen, once it has opened the
     *  bank's deposit page, and that page's web view. */
    private fun depositPage(user: String): Pair<TopUpActivity, WebView> {
        TestBackend.connect()
        TestBackend.signUp(user)
        val t = Timestamp(1_000)
        koin.get<LocalData>().userId = "p1"
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t))
            koin.get<AccountDAO>().create(AccountEntity("a1", "Partner card", "p1", null, BigDecimal("2500"), "RUB", "#1576EF", "card", t, 0f))
            koin.get<BankCardDAO>().create(BankCardEntity("bc1", createdAt = t))
            koin.get<AccountDAO>().assignBankCard("a1", "bc1")
        }
        koin.get<Synchronizer>().runSync().blockingAwait()
        val topUp = openTopUp("bc1")
        val web = { topUp.findViewById<android.view.ViewGroup>(R.id.webViewFrame).let { f -> (0 until f.childCount).map { f.getChildAt(it) }.filterIsInstance<WebView>().firstOrNull() } }
        assertTrue(idleUntil { web()?.let { shadowOf(it).lastLoadedUrl } == "https://localhost/bank-card/deposit?card_id=bc1" })
        return topUp to web()!!
    }

    @Test
    fun aHeldCardsTopUpReachesItsSuccess() {
        val (topUp, web) = depositPage("u50b")
        // the deposit page sends the user on to the success link
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ck://bank-card-deposit-success?card_id=bc1")
        assertEquals(topUp.getString(StringResources.topup_success), notice())
        assertTrue(koin.get<LocalData>().isExternalCardTopUpAtLeastOnce.value)
    }

    /** A deposit page that sends the user back with an error shows its message whole, an encoded "&" included, with its code. */
    @Test
    fun aHeldCardsTopUpErrorShowsItsWholeMessage() {
        val (topUp, web) = depositPage("u50c")
        // the deposit page sends the user on to the success link with the bank's error
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "ck://bank-card-deposit-success?card_id=bc1&errorCode=51&message=Funds%20%26%20limits")
        assertEquals(topUp.getString(StringResources.lock_categories_save_error) + "\nFunds & limits (51)", notice())
    }
}
