package com.lanbevan.imports.lib

import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.BankImportResult
import com.lanbevan.imports.lib.model.BankScript
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.SecurityCodeInfo
import com.lanbevan.imports.lib.model.contract.BankImportCodeConfirmation
import com.lanbevan.imports.lib.model.contract.ScriptProvider
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.banks.BankStandIn

/** Job 80: a bank imported by its script, run by the engine on the JS runtime. */
@RunWith(RobolectricTestRunner::class)
class BankImportScriptTest {
    private val bank = BankStandIn()
    private val prompts = mutableListOf<SecurityCodeInfo>()

    @After
    fun stop() = bank.close()

    private fun import(password: String, code: String): CancelableResult<BankImportResult, BankImportEngineError> {
        val done = CountDownLatch(1)
        var result: CancelableResult<BankImportResult, BankImportEngineError>? = null
        BankImport.getBankInfo(
            codeConfirmation = BankImportCodeConfirmation { info, onCode, _ -> prompts += info; onCode(code) },
            doWithWebView = {},
            bankId = "scripted",
            script = BankScript("${bank.baseUrl}/script/bank.js", null),
            scriptProvider = ScriptProvider { CancelableResult.Success(URL(it.scriptURL).readText()) },
            map = mapOf("login" to bank.login, "password" to password, "startDate" to "01.12.2026"),
            connectData = """{"base":"${bank.baseUrl}"}"""
        ) { result = it; done.countDown() }
        assertTrue(done.await(30, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun scriptLogsInWithTheCodeAndHandsOverAccountsTransactionsAndItsData() {
        val result = (import(bank.password, bank.code) as CancelableResult.Success).value
        assertEquals(listOf(SecurityCodeInfo("SMS code", "number")), prompts)
        assertEquals(listOf("101" to "ccard", "202" to "deposit"), result.accounts.map { it.id to it.type })
        assertEquals(15200.5, result.accounts[0].balance!!, 0.0)
        val coffee = result.transactions.first { it.id == "9001" }
        assertEquals(250.0, coffee.outcome, 0.0)
        assertEquals("Coffee House", coffee.comment)
        assertEquals(1796120100000L, coffee.date!!.time)
        assertTrue(result.connectData!!.contains("\"lastSync\":\"01.12.2026\""))
    }

    @Test
    fun aScriptErrorEndsTheImportWithItsMessage() {
        val error = (import(bank.password, "0000") as CancelableResult.Failure).error
        assertTrue(error.message, error.message.contains("wrong code"))
        val refused = (import("wrong", bank.code) as CancelableResult.Failure).error
        assertTrue(refused.message, refused.message.contains("login failed"))
    }
}
