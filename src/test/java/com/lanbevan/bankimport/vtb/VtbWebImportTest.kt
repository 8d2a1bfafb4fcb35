package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.BankImportResult
import com.lanbevan.bankimport.model.AuthorizationError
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

/** VTB on the web: a saved site session is renewed, then portfolios and history are read. */
@RunWith(RobolectricTestRunner::class)
class VtbWebImportTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    @Test
    fun renewsTheSavedSessionAndImportsProductsAndHistory() {
        val data = (runImport(BankID.VTB_WEB, mapOf("startDate" to "01.12.2026"), bank.vtbWebConnectData, bank.code).first as BankImportResult.Success).data
        assertEquals(listOf("202", "101"), data.accounts.map { it.id })
        val byId = data.transactions.associateBy { it.id }
        assertEquals(250.0, byId.getValue("9001").outcome, 0.0)
        assertEquals("101", byId.getValue("9001").outcomeAccount)
        assertEquals(30000.0, byId.getValue("9002").income, 0.0)
        assertTrue(data.connectData.contains("vtb-refresh-1"))
    }

    @Test
    fun anExpiredSessionAsksForANewLogin() {
        val expired = bank.vtbWebConnectData.replace("vtb-refresh-1", "old")
        val error = (runImport(BankID.VTB_WEB, mapOf("startDate" to "01.12.2026"), expired, bank.code).first as BankImportResult.Failure).error
        assertTrue(error.type is AuthorizationError)
    }
}
