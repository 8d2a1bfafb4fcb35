package com.lanbevan.bankimport

import com.lanbevan.login.TestBackend
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.bankimport.auth.BankAccountDataFragment
import com.lanbevan.bankimport.bank_selection.BankSelectionFragment
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardHandler
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.AddOperationController
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.EditOperationController
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.createUser
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.sql.Timestamp

// Job 71: the entries into a bank connection that the program builds from Koin (the new-account promo tip, a bank
// account's login tip, a bank's widget) open the import overlay through its Navigator: the bank list, or the bank's form.
@RunWith(RobolectricTestRunner::class)
class BankImportEntriesTest {
    private val koin = GlobalContext.get()

    /** The overlay that [entry] starts from a screen of the program, and the step it shows. */
    private fun opened(entry: (FragmentActivity) -> Unit): Fragment? {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        entry(screen)
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val overlay = Robolectric.buildActivity(BankImportOverlayActivity::class.java, shadowOf(screen).nextStartedActivity)
            .setup().get() as FragmentActivity
        waitUntil { overlay.supportFragmentManager.findFragmentById(R.id.rootFrame) != null }
        return overlay.supportFragmentManager.findFragmentById(R.id.rootFrame)
    }

    @Test
    fun theTipsAndTheWidgetOpenTheImport() {
        TestBackend.connect()
        createUser(signUp = false)
        assertTrue(opened { koin.get<AddOperationController> { parametersOf(it) }.sendEvent(AddOperationController.PromoEvent.Show) } is BankSelectionFragment)
        assertTrue(opened { koin.get<BankImportCardHandler>().openBankWidget("raiff") } is BankAccountDataFragment)
        koin.get<TransactionRunner>().transaction {
            koin.get<AccountDAO>().create(AccountEntity("bank1", "Card", koin.get<LocalData>().realProfileId, bankId = "raiff",
                currency = "RUB", color = "#ffffff", createdAt = Timestamp(0), order = 9f))
        }
        koin.get<CardStateManager>().selectCard("bank1").blockingAwait()
        assertTrue(opened { koin.get<EditOperationController> { parametersOf(it) }.sendEvent(EditOperationController.BankLoginEvent.ShowTip) } is BankAccountDataFragment)
    }
}
