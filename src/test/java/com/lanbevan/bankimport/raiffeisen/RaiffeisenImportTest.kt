package com.lanbevan.bankimport.raiffeisen

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.RaiffeisenSecurityCode
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.banks.BankStandIn

/** Raiffeisen over its REST API (phone, SMS code, password). */
@RunWith(RobolectricTestRunner::class)
class RaiffeisenImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    private fun credentials(password: String = bank.password) =
        mapOf("login" to bank.login, "password" to password, "startDate" to "01.12.2026")

    @Test
    fun logsInByPhoneCodeAndPasswordAndImportsAccountsAndHistory() {
        val (result, prompts) = runImport(BankID.RAIFFEISEN_REST, credentials(), null, bank.code)
        assertEquals(listOf(RaiffeisenSecurityCode), prompts)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("101" to 0, "202" to 1), data.accounts.map { it.id to it.savings })
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals(312.5, byId.getValue("9003").income, 0.0)
        assertEquals("202", byId.getValue("9003").incomeAccount)
    }

    @Test
    fun aRefusedCodeOrPasswordFailsTheImport() {
        val wrongCode = runImport(BankID.RAIFFEISEN_REST, credentials(), null, "0000").first
        assertTrue((wrongCode as BankImportResult.Failure).error.message.startsWith("Auth error"))
        val wrongPassword = runImport(BankID.RAIFFEISEN_REST, credentials("54321"), null, bank.code).first
        assertTrue(wrongPassword is BankImportResult.Failure)
    }
}
