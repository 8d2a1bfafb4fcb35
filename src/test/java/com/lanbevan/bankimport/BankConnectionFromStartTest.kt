package com.lanbevan.bankimport

import android.view.View
import com.lanbevan.bankimport.bank_selection.BankSelectionFragment
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.withText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.banks.BankStandIn

/** The banks that can be connected come to the app through its own remote config fetch. */
@RunWith(RobolectricTestRunner::class)
class BankConnectionFromStartTest {
    private val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }

    @After
    fun stop() = bank.close()

    // From the program's start, nothing written about banks: Home's bank connection lists the backend's banks that the
    // remote config enables (a Russian phone's region picks Russia's list, Enable Banking being on), and Tinkoff's row,
    // with the bank's login and code, brings its card's operations to Home's feed.
    @Test
    @Config(qualifiers = "ru-rRU-h800dp")
    fun homesBankConnectionListsTheConfiguredBanksAndImports() {
        val (home, overlay) = openBankList()
        val list = { (overlay.supportFragmentManager.findFragmentById(R.id.rootFrame) as? BankSelectionFragment)?.view }
        val names = listOf("Raiffeisen", "Tinkoff", "VTB", "Sberbank", "Alfa-Bank", "Gazprombank", "Scripted Bank")
        assertTrue(list()?.texts().toString(), waitUntil { names.all { list()?.withText(it) != null } })
        touch(list()!!.withText("Tinkoff")!!)
        logIn(bank, home, overlay, "Visa Classic")
        assertTrue(home.findViewById<View>(R.id.history).texts().toString(), home.feedShows("Coffee House", "Salary"))
    }
}
