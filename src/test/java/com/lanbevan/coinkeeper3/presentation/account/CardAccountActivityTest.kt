package com.lanbevan.coinkeeper3.presentation.account

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import app.account.nav.AccountNavigator
import app.cards.ui.CardSettings
import app.model.AccountCard
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.account.controller.CardAccountViewModel
import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsController
import com.lanbevan.coinkeeper3.utils.PinCodeField
import com.lanbevan.core.webview.WebViewActivity
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.tap
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.sql.Timestamp

// A partner bank-card account shows its card's limits, takes the typed card data (number, expiry, CVC), opens the
// bank's page of the card's details, calls the bank and renews the card; with no backend account the card data and the
// renewal get the error notice; the partner account's settings open its card screen.
@RunWith(RobolectricTestRunner::class)
class CardAccountActivityTest {
    private val koin = GlobalContext.get()

    /** An account with a partner card (top-up limit 10000, monthly 50000). */
    private fun seed(signedUp: Boolean) {
        TestBackend.connect()
        if (signedUp) TestBackend.signUp("u49")
        val t = Timestamp(1_000)
        koin.get<LocalData>().userId = "p1"
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t))
            koin.get<AccountDAO>().create(AccountEntity("a1", "Partner card", "p1", null, BigDecimal("2500"), "RUB", "#1576EF", "card", t, 0f))
            koin.get<BankCardDAO>().create(BankCardEntity("bc1", createdAt = t, cardDebitLimit = BigDecimal("10000"), cardCreditLimit = BigDecimal("50000")))
            koin.get<AccountDAO>().assignBankCard("a1", "bc1")
        }
        if (signedUp) koin.get<Synchronizer>().runSync().blockingAwait()
    }

    /** The card's screen, opened as the navigator opens it. */
    private fun open(signedUp: Boolean): CardAccountActivity {
        seed(signedUp)
        val host = openProfile()
        koin.get<AccountNavigator>().openCardAccount("a1", "bc1")
        return Robolectric.buildActivity(CardAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    @Test
    fun showsTheCardTakesItsDataAndCallsTheBank() {
        val dialer = ComponentName("dialer", "dialer.Dial")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        val screen = open(signedUp = true)
        assertTrue(idleUntil { screen.findViewById<ProgressBar>(R.id.topUpProgress).progress == 25 })
        assertEquals("Partner card", screen.findViewById<EditText>(R.id.cardNameView).text.toString())

        // typed as a user does, each field once the screen has taken the one before
        val states = koin.get<CardAccountViewModel> { parametersOf(screen, "a1", "bc1") }.state().test()
        fun enter(field: EditText, text: String, taken: (CardAccountUiModel) -> String) {
            field.setText(text)
            assertTrue(idleUntil { states.values().last().let(taken).isNotEmpty() })
        }
        enter(screen.findViewById(R.id.cardNumView), "4111111111111111") { it.number.value }
        enter(screen.findViewById(R.id.expirationDateView), "1229") { it.expirationDate.value }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.writeCardDataTooltip).visibility)
        enter(screen.findViewById<PinCodeField>(R.id.cvcCodeView).inputField, "123") { it.cvcCode.value }
        assertTrue(idleUntil { screen.findViewById<View>(R.id.writeCardDataTooltip).visibility == View.GONE })

        tap(screen.findViewById<TextView>(R.id.getCardNumView))
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("card_id=bc1"))

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.blockView).visibility)
        tap(screen.findViewById<TextView>(R.id.blockView))
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals("+78002005303", shadowOf(screen).nextStartedActivity.data!!.schemeSpecificPart)

        tap(screen.findViewById<TextView>(R.id.renewView))
        assertEquals(screen.getString(R.string.get_new_card_success_message), notice())
    }

    /** The text of the notice the screen shows. */
    private fun notice(): String {
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString()
    }

    @Test
    fun withoutTheBackendTheCardDataAndRenewalGetTheErrorNotice() {
        val screen = open(signedUp = false)
        tap(screen.findViewById<TextView>(R.id.getCardNumView))
        assertEquals(screen.getString(R.string.lock_categories_save_error), notice())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        ShadowDialog.getLatestDialog().dismiss()
        tap(screen.findViewById<TextView>(R.id.renewView))
        assertEquals(screen.getString(R.string.profile_sync_error), notice())
    }

    @Test
    fun thePartnerAccountsSettingsOpenItsCardScreen() {
        seed(signedUp = false)
        val host = openProfile()
        koin.get<CardStateManager>().selectCard("a1").blockingAwait()
        val cards = koin.get<CardsController> { parametersOf(host) }
        val states = cards.getState().test()
        assertTrue(idleUntil { (states.values().lastOrNull()?.selectedCard as? AccountCard)?.linkedCards?.isNotEmpty() == true })
        cards.dispatch(CardSettings)
        assertEquals(CardAccountActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
