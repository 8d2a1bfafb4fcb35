package com.lanbevan.bankimport

import com.lanbevan.login.TestBackend
import com.lanbevan.coinkeeper3.presentation.main.startFromLaunch
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.bankimport.auth.BankAccountDataFragment
import com.lanbevan.bankimport.bank_selection.BankSelectionFragment
import com.lanbevan.bankimport.country_selection.CountrySelectionFragment
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardHandler
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.AddOperationController
import com.lanbevan.coinkeeper3.presentation.operation.operations.controller.EditOperationController
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.apart
import com.lanbevan.domain.createUser
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.sql.Timestamp

// The entries into a bank connection that the program builds from Koin (the new-account promo tip, a bank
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

    // The rows of the country list and of the bank list show their icon, name and marks apart; the automatically
    // chosen country says so under its name, and a tap on a row's name picks it (the country; the bank, whose import a free
    // user is asked to pay for).
    @Test
    @Config(qualifiers = "h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCountryAndBankRowsReadApartAndATapOnANamePicksThem() {
        TestBackend.connect()
        createUser(signUp = true)
        startFromLaunch()
        val overlay = Robolectric.buildActivity(BankImportOverlayActivity::class.java,
            BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get() as FragmentActivity
        fun screen() = overlay.supportFragmentManager.findFragmentById(R.id.rootFrame)
        fun rows(list: Int) = screen()?.view?.findViewById<RecyclerView>(list)?.children?.toList().orEmpty()
        assertTrue(waitUntil { screen() is BankSelectionFragment && rows(R.id.bankSelectionRecycler).size == 1 })
        assertEquals(overlay.getString(R.string.enbank_data_safe_subtitle), screen()!!.requireView().findViewById<TextView>(R.id.safetyBar).text.toString())
        touch(screen()!!.requireView().findViewById(R.id.arrowRight))
        assertTrue(waitUntil { screen() is CountrySelectionFragment && rows(R.id.countrySelectionRecycler).any { it.findViewById<View>(R.id.subtitle).isShown } })
        val auto = rows(R.id.countrySelectionRecycler).single { it.findViewById<View>(R.id.subtitle).isShown }
        assertEquals(overlay.getString(R.string.enbank_auto_choose), auto.findViewById<TextView>(R.id.subtitle).text.toString())
        assertTrue(apart(auto.findViewById(R.id.icon), auto.findViewById(R.id.title), auto.findViewById(R.id.subtitle), auto.findViewById(R.id.iconSelection), auto.findViewById(R.id.iconCustom)))
        touch(auto.findViewById(R.id.title))
        assertTrue(waitUntil { screen() is BankSelectionFragment && rows(R.id.bankSelectionRecycler).size == 1 })
        val bank = rows(R.id.bankSelectionRecycler).single()
        assertEquals("Nordea", bank.findViewById<TextView>(R.id.title).text.toString())
        assertTrue(apart(bank.findViewById(R.id.icon), bank.findViewById(R.id.title)))
        touch(bank.findViewById(R.id.title))
        // the bank's import is behind the licence: the free user is shown the pitch
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(PremiumPitchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
