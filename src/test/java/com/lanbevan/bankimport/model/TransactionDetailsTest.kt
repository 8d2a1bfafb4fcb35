package com.lanbevan.bankimport.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TransactionDetailsTest {
    @Test
    fun aTransferTakesItsSidesFromTheMovementsSignsAndItsInvoices() {
        val details = TransactionDetails(
            movements = mutableListOf(
                Movement(id = "in", account = Account(id = "usd"), sum = 10.0),
                Movement(id = "out", account = Account(id = "rub"), sum = -900.0, invoice = Invoice(-10.0, "USD"))
            ),
            date = "2026-12-01", hold = false
        )
        val t = details.convertTransactions!!
        assertEquals(listOf("rub", "usd", "out", "in"), listOf(t.outcomeAccount, t.incomeAccount, t.outcomeBankID, t.incomeBankID))
        assertEquals(listOf(900.0, 10.0, 10.0), listOf(t.outcome, t.income, t.opOutcome))
        assertEquals("USD", t.opOutcomeInstrument)
        assertNull(t.opIncome)
    }

    @Test
    fun aPaymentIsOneSidedAndNamesItsMerchant() {
        val t = TransactionDetails(
            movements = mutableListOf(Movement(id = "1", account = Account(type = "ccard", instrument = "RUB", syncIds = listOf("1234")), sum = -250.0)),
            merchant = Merchant(fullTitle = "COFFEE HOUSE MOSCOW", mcc = "5814"), comment = "card"
        ).convertTransactions!!
        assertEquals(listOf("ccard#RUB#1234", "ccard#RUB#1234"), listOf(t.incomeAccount, t.outcomeAccount))
        assertEquals(listOf(0.0, 250.0), listOf(t.income, t.outcome))
        assertEquals(listOf("COFFEE HOUSE MOSCOW", "5814", "card"), listOf(t.payee, t.mcc, t.comment))
        assertNull(TransactionDetails().convertTransactions)
    }
}
