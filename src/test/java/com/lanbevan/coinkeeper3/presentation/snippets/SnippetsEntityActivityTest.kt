package com.lanbevan.coinkeeper3.presentation.snippets

import com.lanbevan.coinkeeper3.presentation.main.givePremium
import com.lanbevan.coinkeeper3.presentation.pitch.offerTariffs
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.children
import app.categories.CategoryFacade
import com.lanbevan.bankimport.answerCodePrompt
import com.lanbevan.bankimport.util.BankHosts
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.category.edit.CreateCategoryActivity
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.touch
import com.lanbevan.domain.apart
import com.lanbevan.injector.utils.TestKeyStore
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.tap
import com.lanbevan.domain.waitUntil
import com.lanbevan.launch.LaunchActivity
import com.lanbevan.login.TestBackend
import com.lanbevan.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.banks.BankStandIn
import snippets.Premium

// On a fresh install (LaunchActivity) Welcome's Start opens the onboarding wizard; the new user picks a bank, sees the premium step's
// paywall and "later", whose trial sheet (TrialFragmentTest) the wizard waits for; closing it passes the step unpaid, and
// the wizard's progress step makes the accounts and the categories and opens Home.
@RunWith(RobolectricTestRunner::class)
class SnippetsEntityActivityTest {

    /** Welcome's Start, as a new user presses it from the program's start: the wizard it opens. */
    private fun openWizard(): SnippetsEntityActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(waitUntil { shadowOf(launch).peekNextStartedActivity() != null })
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        assertTrue(waitUntil { welcome.findViewById<View>(R.id.snippetNextButton) != null })
        welcome.findViewById<View>(R.id.snippetNextButton).performClick()
        assertTrue(waitUntil { shadowOf(welcome).peekNextStartedActivity() != null })
        return Robolectric.buildActivity(SnippetsEntityActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
    }

    @Test
    fun startLeadsThroughTheStepsToHomeWithTheChosenAccounts() {
        TestBackend.connect()
        offerTariffs()
        val wizard = openWizard()

        assertTrue(waitUntil { wizard.findViewById<RecyclerView>(R.id.recyclerView) != null })
        val rows = wizard.findViewById<RecyclerView>(R.id.recyclerView)
        val row = { name: String -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textView) }.first { it.text == name } }
        assertTrue(waitUntil { rows.childCount > 1 })
        row("Name jpmchase").performClick()
        assertTrue(waitUntil { row("Name jpmchase").isSelected })
        val done = wizard.findViewById<View>(R.id.doneButton)
        assertTrue(waitUntil { done.isEnabled })
        done.performClick()

        val premium = waitUntil { wizard.supportFragmentManager.fragments.lastOrNull() is SnippetsPremiumFragment }
        assertEquals(Premium(ScreenOrderInteractorMode.ONBOARDING), wizard.viewModel.state.blockingFirst().currentScreen)
        assertTrue(premium)
        // the premium step shows its "later" with its word and the paywall under it, each with a height
        val step = wizard.supportFragmentManager.fragments.last().requireView()
        val later = step.findViewById<TextView>(R.id.snippetsLaterButton)
        val paywall = step.findViewById<ViewGroup>(R.id.snippetsPremiumContainer)
        assertTrue(waitUntil { paywall.childCount > 0 && paywall.height > 0 })
        // its buy button tells the tariff's period and price, as the store offers it
        assertTrue(waitUntil { step.findViewById<TextView>(R.id.mainButtonText2)?.text.toString() == wizard.getString(R.string.pitch_subscription_widget_price_1_year, "60 $") })
        assertTrue(later.text.isNotBlank())
        assertTrue(later.height > 0 && later.isShown && paywall.top >= later.bottom && paywall.getChildAt(0).height > 0)

        // "later" opens the trial sheet over the wizard, which waits for the sheet's answer
        tap(later)
        val sheet = { wizard.supportFragmentManager.findFragmentByTag("new_trial_fragment") }
        assertTrue(waitUntil { sheet()?.view?.isShown == true })
        val onPremium = { wizard.viewModel.state.blockingFirst().currentScreen == Premium(ScreenOrderInteractorMode.ONBOARDING) }
        assertFalse(waitUntil(40) { !onPremium() || shadowOf(wizard).peekNextStartedActivity() != null || wizard.isFinishing })
        // closing the sheet moves the wizard on, to Home
        tap(sheet()!!.requireView().findViewById(R.id.closeView))
        assertTrue(waitUntil { sheet() == null })
        assertTrue(waitUntil { shadowOf(wizard).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertTrue(waitUntil { wizard.isFinishing })
        val accounts = GlobalContext.get().get<GetAccountAction>().getAllAccounts2().blockingGet()
        assertTrue(accounts.map { it.name }.toString(), accounts.map { it.name }.containsAll(listOf("Name cash", "Name bankaccount", "Name jpmchase")))
        val categories = GlobalContext.get().get<CategoryFacade>().getCategories(CategoryType.EXPENSE).toObservable().test()
        assertTrue(waitUntil { categories.valueCount() == 1 })
        assertTrue(categories.values()[0].map { it.name }.containsAll(listOf("Name groceries", "Name house")))
    }

    // A licensed user (Russian, whose accounts step offers the banks that can be imported) who keeps only
    // Tinkoff picked gets its connect step after the accounts step, with the bank's form, logs in to the bank's stand-in,
    // enters the code it texts, picks one of the bank's accounts and goes on to Home, which shows the bank's card.
    @Test
    @Config(qualifiers = "ru")
    fun aLicensedUserWhoPicksABankConnectsItInTheWizard() {
        val bank = BankStandIn().also { BankHosts.redirects = it.hosts() }
        TestKeyStore.install()
        TestBackend.connect()
        givePremium()
        val wizard = openWizard()
        val rows = { wizard.findViewById<RecyclerView>(R.id.recyclerView) }
        val row = { name: String -> (0 until rows().childCount).map { rows().getChildAt(it).findViewById<TextView>(R.id.textView) }.first { it.text == name } }
        assertTrue(waitUntil { rows()?.childCount ?: 0 > 2 })
        // Sberbank comes picked; Tinkoff stays
        touch(row("Name sberbank"))
        assertTrue(waitUntil { !row("Name sberbank").isSelected && row("Name tinkoff bank").isSelected })
        touch(wizard.findViewById(R.id.doneButton))
        assertTrue(waitUntil { wizard.supportFragmentManager.fragments.lastOrNull() is SnippetsBankImportDataFragment })
        assertEquals(wizard.getString(R.string.common_skip), wizard.findViewById<TextView>(R.id.snippetsBankDataSkipButton).text.toString())
        val fields = { wizard.findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout) }
        assertTrue(waitUntil { fields()?.childCount ?: 0 > 0 })
        // the wizard's form ends with the check row: its title, its text and its switch, each with its words, apart
        val check = fields().findViewById<View>(R.id.toggleIxlevex).parent as View
        val (title, text, toggle) = listOf(R.id.textViewTitle, R.id.textViewDesc, R.id.toggleIxlevex).map { check.findViewById<TextView>(it) }
        assertEquals(listOf(R.string.ixlevex_headline2, R.string.onboarding_ixlevex_on, R.string.common_ixlevex).map { wizard.getString(it) },
            listOf(title, text, toggle).map { it.text.toString() })
        assertTrue(apart(title, text, toggle))
        val (login, password) = fields().children.mapNotNull { it.findViewById<EditText>(R.id.editText) }.toList()
        login.setText(bank.login)
        password.setText(bank.password)
        touch(wizard.findViewById(R.id.okButton))
        // the bank's stand-in texts a code: its prompt takes it
        answerCodePrompt(bank.code)
        // the bank's accounts, to pick one and go on
        val selection = { wizard.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SnippetsBankImportAccountSelectionFragment>().firstOrNull()?.view }
        val list = { selection()?.findViewById<RecyclerView>(R.id.accountImportSelectionRecyclerView) }
        assertTrue(waitUntil { list()?.childCount == bank.accounts.size })
        val names = list()!!.children.map { it.findViewById<TextView>(R.id.textViewName) }.toList()
        assertEquals(bank.accounts.map { it.name }, names.map { it.text.toString() })
        touch(names[0])
        touch(selection()!!.findViewById(R.id.nextButtonView))
        // the wizard goes on to Home; the Tinkoff account is linked to the picked card and holds its two operations
        assertTrue(waitUntil { shadowOf(wizard).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        val linked = { GlobalContext.get().get<GetAccountAction>().getAllAccounts2().blockingGet().firstOrNull { it.externalId == "101" } }
        assertTrue(waitUntil { linked()?.let { GlobalContext.get().get<OperationDAO>().listByAccount(it.id).size } == 2 })
        assertEquals("Name tinkoff bank", linked()!!.name)
        // Home shows the imported account's card, with its name and balance
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(wizard).nextStartedActivity).setup().get()
        val cards = home.findViewById<RecyclerView>(R.id.accountsRecyclerView)
        val card = { cards.children.firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text == "Name tinkoff bank" } }
        // the cards scroll sideways: the new one comes last
        assertTrue(waitUntil { cards.scrollToPosition(cards.adapter!!.itemCount - 1); card() != null })
        assertEquals("15200,50", card()!!.findViewById<TextView>(R.id.totalAmountView).text.filter { it.isDigit() || it == ',' }.toString())
        bank.close()
    }

    // The wizard's new expense category, its editor closed unsaved: the wait for it ends
    @Test
    fun theNewCategorysEditorClosedUnsavedEndsTheWizardsWaitForIt() {
        TestBackend.connect()
        val wizard = openWizard()
        val created = GlobalContext.get().get<Navigator>().observeBanks().test()
        val editor = generateSequence { shadowOf(wizard).nextStartedActivity }.first { it.component?.className == CreateCategoryActivity::class.java.name }
        shadowOf(wizard).receiveResult(editor, Activity.RESULT_CANCELED, null)
        created.assertComplete()
    }
}
