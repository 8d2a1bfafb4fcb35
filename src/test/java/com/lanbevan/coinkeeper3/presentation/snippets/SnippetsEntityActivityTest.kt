package com.lanbevan.coinkeeper3.presentation.snippets

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.categories.CategoryFacade
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.waitUntil
import com.lanbevan.login.TestBackend
import com.lanbevan.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import snippets.Premium

// Jobs 20 and 23: Welcome's Start opens the onboarding wizard; the new user picks a bank, passes the premium step unpaid
// (its "later" opens the trial sheet: TrialFragmentTest), and the wizard's progress step makes the accounts and the
// categories and opens Home.
@RunWith(RobolectricTestRunner::class)
class SnippetsEntityActivityTest {

    @Test
    fun startLeadsThroughTheStepsToHomeWithTheChosenAccounts() {
        TestBackend.connect()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(waitUntil { welcome.findViewById<View>(R.id.snippetNextButton) != null })
        welcome.findViewById<View>(R.id.snippetNextButton).performClick()
        assertTrue(waitUntil { shadowOf(welcome).peekNextStartedActivity() != null })
        val wizard = Robolectric.buildActivity(SnippetsEntityActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()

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
        wizard.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.snippetsLaterButton).performClick()
        assertTrue(waitUntil { wizard.supportFragmentManager.findFragmentByTag("new_trial_fragment")?.view != null })

        assertTrue(waitUntil { shadowOf(wizard).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name })
        assertTrue(waitUntil { wizard.isFinishing })
        val accounts = GlobalContext.get().get<GetAccountAction>().getAllAccounts2().blockingGet()
        assertTrue(accounts.map { it.name }.toString(), accounts.map { it.name }.containsAll(listOf("Name cash", "Name bankaccount", "Name jpmchase")))
        val categories = GlobalContext.get().get<CategoryFacade>().getCategories(CategoryType.EXPENSE).toObservable().test()
        assertTrue(waitUntil { categories.valueCount() == 1 })
        assertTrue(categories.values()[0].map { it.name }.containsAll(listOf("Name groceries", "Name house")))
    }
}
