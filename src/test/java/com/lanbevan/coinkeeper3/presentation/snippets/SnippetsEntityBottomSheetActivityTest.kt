package com.lanbevan.coinkeeper3.presentation.snippets

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.AccountCard
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import snippets.Accounts
import snippets.BalancesScreen
import snippets.Premium

// The onboarding wizard as the main screen's wizard card opens it (WizardCardRouter, story mode): pick an
// account, continue to the paywall step; its "later" opens the trial sheet, and closing the sheet moves the wizard on;
// the bank step needs an active licence (and a picked bank that can be imported), so for the
// unpaid user it is passed over to the last step, the balances of the accounts the wizard made, whose done closes it.
@RunWith(RobolectricTestRunner::class)
class SnippetsEntityBottomSheetActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(condition: () -> Boolean): Boolean {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    @Test
    @Config(qualifiers = "h1000dp") // a phone tall enough to show the balances of the three accounts at once
    fun aPickedAccountLeadsThroughThePaywallStepPastTheLockedBankStep() {
        val intent = SnippetsEntityBottomSheetActivity.createIntent(app, ScreenOrderInteractorMode.STORY)
        val wizard = Robolectric.buildActivity(SnippetsEntityBottomSheetActivity::class.java, intent).setup().get()
        val screen = { wizard.controller.state.blockingFirst().currentScreen }
        val id = { name: String -> wizard.resources.getIdentifier(name, "id", wizard.packageName) }
        assertTrue(waitFor { screen() == Accounts(isStory = true) })

        assertTrue(waitFor { (wizard.findViewById<RecyclerView>(id("recyclerView"))?.childCount ?: 0) > 0 })
        val rows = wizard.findViewById<RecyclerView>(id("recyclerView"))
        rows.getChildAt(0).findViewById<TextView>(id("textView")).performClick()
        assertTrue(waitFor { rows.getChildAt(0).findViewById<TextView>(id("textView")).isSelected })
        wizard.findViewById<TextView>(id("doneButton")).performClick()
        assertTrue(waitFor { screen() == Premium(ScreenOrderInteractorMode.STORY) })
        assertTrue(waitFor { wizard.supportFragmentManager.fragments.last() is SnippetsPremiumFragment })

        wizard.supportFragmentManager.fragments.last().requireView().findViewById<TextView>(id("snippetsLaterButton")).performClick()
        val sheet = { wizard.supportFragmentManager.findFragmentByTag("new_trial_fragment") }
        assertTrue(waitFor { sheet()?.view?.isShown == true })
        assertEquals(Premium(ScreenOrderInteractorMode.STORY), screen())
        tap(sheet()!!.requireView().findViewById(id("closeView")))
        assertTrue(waitFor { sheet() == null && screen() == BalancesScreen })
        assertFalse(wizard.supportFragmentManager.fragments.any { it is SnippetsBankImportDataFragment })
        assertFalse(GlobalContext.get().get<LicenseManager>().isActive.blockingFirst())

        assertTrue(waitFor { wizard.supportFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(id("totalAmount")) != null })
        val balances = wizard.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(id("recyclerView"))
        val names = { (0 until balances.childCount).map { balances.getChildAt(it).findViewById<TextView>(id("nameView")).text.toString() } }
        val listed = waitFor { "Name jpmchase" in names() }
        assertTrue(names().toString(), listed)
        // Each account's row shows its icon
        val icons = (0 until balances.childCount).map { balances.getChildAt(it).findViewById<View>(id("iconView")) }
        assertTrue(icons.all { it.isShown && it.width > 10 && it.height > 10 })
        wizard.findViewById<TextView>(id("doneButton")).performClick()
        assertTrue(waitFor { wizard.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)
    }

    // A balance typed and then typed back to the account's own amount is no longer an edit: the total shows
    // the stored sum again.
    @Test
    @Config(qualifiers = "h1000dp")
    fun aBalanceTypedBackToItsStoredAmountLeavesTheTotalAsItWas() {
        val intent = SnippetsEntityBottomSheetActivity.createIntent(app, ScreenOrderInteractorMode.STORY)
        val wizard = Robolectric.buildActivity(SnippetsEntityBottomSheetActivity::class.java, intent).setup().get()
        val screen = { wizard.controller.state.blockingFirst().currentScreen }
        val id = { name: String -> wizard.resources.getIdentifier(name, "id", wizard.packageName) }
        assertTrue(waitFor { (wizard.findViewById<RecyclerView>(id("recyclerView"))?.childCount ?: 0) > 0 })
        val rows = wizard.findViewById<RecyclerView>(id("recyclerView"))
        rows.getChildAt(0).findViewById<TextView>(id("textView")).performClick()
        assertTrue(waitFor { rows.getChildAt(0).findViewById<TextView>(id("textView")).isSelected })
        wizard.findViewById<TextView>(id("doneButton")).performClick()
        assertTrue(waitFor { wizard.supportFragmentManager.fragments.last() is SnippetsPremiumFragment })
        wizard.supportFragmentManager.fragments.last().requireView().findViewById<TextView>(id("snippetsLaterButton")).performClick()
        val sheet = { wizard.supportFragmentManager.findFragmentByTag("new_trial_fragment") }
        assertTrue(waitFor { sheet()?.view?.isShown == true })
        tap(sheet()!!.requireView().findViewById(id("closeView")))
        assertTrue(waitFor { sheet() == null && screen() == BalancesScreen })

        val page = { wizard.supportFragmentManager.fragments.last().view }
        assertTrue(waitFor { page()?.findViewById<View>(id("totalAmount")) != null })
        val list = { page()!!.findViewById<RecyclerView>(id("recyclerView")) }
        assertTrue(waitFor { (0 until list().childCount).any {
            list().getChildAt(it).findViewById<TextView>(id("nameView")).text.toString() == "Name jpmchase" } })
        val total = { page()!!.findViewById<TextView>(id("totalAmount")).text.toString() }
        val row = { list().getChildAt(0) }
        val name = row().findViewById<TextView>(id("nameView")).text.toString()
        var stored: String? = null
        val reading = GlobalContext.get().get<CardsInteractor>().cards.subscribe { cards ->
            stored = cards.filterIsInstance<AccountCard>().first { it.name == name }.totalAmount.toString()
        }
        assertTrue(waitFor { stored != null })
        reading.dispose()
        val before = total()
        row().findViewById<EditText>(id("totalAmountView")).setText("777")
        assertTrue(waitFor { total() != before })
        row().findViewById<EditText>(id("totalAmountView")).setText(stored!!)
        assertTrue(total(), waitFor { total() == before })
    }
}
