package com.lanbevan.bankimport.alfa

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.runImport
import com.lanbevan.bankimport.util.BankHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.banks.BankStandIn

/** Job 77: Alfa-Bank with a registered app: the expired token is refreshed, then the gate is read. */
@RunWith(RobolectricTestRunner::class)
class AlfaBankImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    @Test
    fun refreshesTheExpiredTokenAndImportsAccountsAndMovements() {
        val (result, _) = runImport(BankID.ALFABANK, mapOf("startDate" to "01.12.2026"), bank.alfaConnectData, bank.code)
        val data = (result as BankImportResult.Success).data
        assertEquals(listOf("4276000011112222", "40817810000000000202"), data.accounts.map { it.id })
        val coffee = data.transactions.first { it.id == "9001" }
        assertEquals(listOf("4276000011112222", "Coffee House"), listOf(coffee.outcomeAccount, coffee.payee))
        assertEquals(250.0, coffee.outcome, 0.0)
        assertEquals("40817810000000000202", data.transactions.first { it.id == "9003" }.incomeAccount)
        assertTrue(data.connectData.contains("\"refreshToken\":\"alfa-refresh-1\""))
    }
}
