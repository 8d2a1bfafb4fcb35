package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.SmsCodeError
import com.lanbevan.bankimport.model.VtbSecurityCode
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.banks.BankStandIn

/** Job 76: VTB over its mobile-banking protocol (MessageCodec messages). */
@RunWith(RobolectricTestRunner::class)
class VtbBankImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    private fun credentials(password: String = bank.password) =
        mapOf("login" to bank.login, "password" to password, "startDate" to "01.12.2026")

    @Test
    fun logsInWithTheSmsCodeAndImportsCardsWithTheirOperations() {
        val (result, prompts) = runImport(BankID.VTB, credentials(), null, bank.code)
        assertEquals(listOf(VtbSecurityCode), prompts)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("101" to "Visa Classic"), data.accounts.map { it.id to it.title })
        assertEquals(15200.5, data.accounts[0].balance!!, 0.0)
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals("Coffee House", byId.getValue("9001").payee)
        assertEquals(30000.0, byId.getValue("9002").income, 0.0)
    }

    @Test
    fun wrongPasswordAndWrongCodeAreReportedAsSuch() {
        val wrongPassword = runImport(BankID.VTB, credentials("54321"), null, bank.code).first
        assertTrue((wrongPassword as BankImportResult.Failure).error.type is AuthCredentialsError)
        val wrongCode = runImport(BankID.VTB, credentials(), null, "0000").first
        assertTrue((wrongCode as BankImportResult.Failure).error.type is SmsCodeError)
    }
}
