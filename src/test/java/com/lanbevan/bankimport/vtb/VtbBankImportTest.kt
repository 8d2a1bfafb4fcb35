package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.model.VtbSecurityCode
import com.lanbevan.bankimport.feedShows
import com.lanbevan.bankimport.importFromHome
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.texts
import com.lanbevan.domain.withText
import com.lanbevan.domain.waitUntil
import android.view.View
import android.widget.TextView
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

/** VTB over its mobile-banking protocol (MessageCodec messages). */
@RunWith(RobolectricTestRunner::class)
class VtbBankImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    private fun credentials(password: String = bank.password) =
        mapOf("login" to bank.login, "password" to password, "startDate" to "01.12.2026")

    @Test
    fun logsInWithTheSmsCodeAndImportsCardsAndDepositsWithTheirOperations() {
        val (result, prompts) = runImport(BankID.VTB, credentials(), null, bank.code)
        assertEquals(listOf(VtbSecurityCode), prompts)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("101" to "Visa Classic", "202" to "Savings"), data.accounts.map { it.id to it.title })
        assertEquals(listOf(15200.5, 50000.0), data.accounts.map { it.balance })
        assertEquals("deposit", data.accounts[1].type)
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals("Coffee House", byId.getValue("9001").payee)
        assertEquals(30000.0, byId.getValue("9002").income, 0.0)
        assertEquals(312.5, byId.getValue("9003").income, 0.0)
    }

    @Test
    fun wrongPasswordAndWrongCodeAreReportedAsSuch() {
        val wrongPassword = runImport(BankID.VTB, credentials("54321"), null, bank.code).first
        assertTrue((wrongPassword as BankImportResult.Failure).error.type is AuthCredentialsError)
        val wrongCode = runImport(BankID.VTB, credentials(), null, "0000").first
        assertTrue((wrongCode as BankImportResult.Failure).error.type is SmsCodeError)
    }

    // From the program's start: Home's VTB card, the bank's login and code, its deposit picked; Home then shows the
    // deposit as an account with its balance, and its operation in the feed.
    @Test
    @Config(qualifiers = "ru-h1400dp")
    fun theDepositArrivesOnHomeWithItsOperation() {
        val home = importFromHome(bank, "Втб", "Savings")
        val cards = home.findViewById<View>(R.id.accountsRecyclerView)
        val deposit = { generateSequence(cards.withText("Savings")) { it.parent as? View }.firstOrNull { it.parent === cards } }
        assertTrue(cards.texts().toString(), waitUntil { deposit() != null })
        assertEquals("50 000 ₽", deposit()!!.findViewById<TextView>(R.id.totalAmountView).text.toString().replace('\u00a0', ' '))
        val shown = home.feedShows("Interest")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), shown)
    }
}
