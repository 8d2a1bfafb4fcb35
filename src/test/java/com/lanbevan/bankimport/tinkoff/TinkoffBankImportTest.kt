package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.domain.picture
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.TinkoffSecurityCodeFirstRun
import com.lanbevan.bankimport.feedShows
import com.lanbevan.bankimport.importFromHome
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.texts
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.withText
import kotlin.math.abs
import org.robolectric.annotation.GraphicsMode
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.banks.BankStandIn

/** Tinkoff's id authorisation (cid, phone, SMS code, password, token), api session and data. */
@RunWith(RobolectricTestRunner::class)
class TinkoffBankImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }
    private val credentials = mapOf("login" to bank.login, "password" to bank.password, "startDate" to "01.12.2026")

    @After
    fun stop() = bank.close()

    @Test
    fun logsInStepByStepAndImportsAccountsAndOperations() {
        val (result, prompts) = runImport(BankID.TINKOFF, credentials, null, bank.code)
        assertEquals(listOf(TinkoffSecurityCodeFirstRun), prompts)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("101" to "ccard", "202" to "deposit"), data.accounts.map { it.id to it.type })
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals("5814", byId.getValue("9001").mcc)
        assertEquals(312.5, byId.getValue("9003").income, 0.0)
        // an operation with no merchant, brand or MCC keeps its description
        assertEquals("Salary", byId.getValue("9002").payee)
        assertTrue(data.connectData.contains("refresh-1"))
    }

    @Test
    fun aWrongCodeEndsTheLoginWithTheBanksMessage() {
        val error = (runImport(BankID.TINKOFF, credentials, null, "0000").first as BankImportResult.Failure).error
        assertTrue(error.type is AuthorizationError)
        assertEquals("Неверный код", error.message)
    }

    // From the program's start: Home's Tinkoff card, the bank's login and code, its card picked; Home's feed then
    // shows the card's operations by their text, the one with no merchant, brand or MCC by its description. Home's new
    // card stands apart from the one on its left, and each quick action under the cards shows its icon and word.
    @Test
    @Config(qualifiers = "ru-h1400dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOperationWithNoMerchantShowsItsDescriptionOnHome() {
        val home = importFromHome(bank, "Тинькофф", "Visa Classic")
        // the cards scroll to the new one and settle
        val cards = { home.findViewById<RecyclerView>(R.id.accountsRecyclerView).children.filter { it.right > 0 }.toList() }
        assertTrue(waitUntil { cards().last().withText("Visa Classic") != null } && !waitUntil(20) { false })
        assertTrue(cards().zipWithNext().all { (a, b) -> a.right < b.left })
        val screen = home.window.decorView.picture()
        fun View.pixel(dy: Int = height / 2) = IntArray(2).also(::getLocationInWindow).let { Color.luminance(screen.getPixel(it[0] + width / 2, it[1] + dy)) }
        for (action in home.findViewById<RecyclerView>(R.id.actionsRecyclerView).children.toList().also { assertTrue(it.size > 1) }) {
            val word = action.findViewById<TextView>(R.id.actionName)
            assertTrue(abs(word.pixel(1) - Color.luminance(word.currentTextColor)) > 0.5f)
            assertTrue(abs(action.findViewById<View>(R.id.actionIcon).pixel() - action.findViewById<View>(R.id.actionBackground).pixel(4)) > 0.2f)
        }
        val shown = home.feedShows("Coffee House", "Salary")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), shown)
    }
}
