package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.TinkoffSecurityCodeFirstRun
import com.lanbevan.bankimport.feedShows
import com.lanbevan.bankimport.importFromHome
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.texts
import android.view.View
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

/** Job 75: Tinkoff's id authorisation (cid, phone, SMS code, password, token), api session and data. */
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

    // Job 75 from the program's start: Home's Tinkoff card, the bank's login and code, its card picked; Home's feed then
    // shows the card's operations by their text, the one with no merchant, brand or MCC by its description.
    @Test
    @Config(qualifiers = "ru-h1400dp")
    fun anOperationWithNoMerchantShowsItsDescriptionOnHome() {
        val home = importFromHome(bank, "tinkoff", "Тинькофф", "Visa Classic")
        val shown = home.feedShows("Coffee House", "Salary")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), shown)
    }
}
