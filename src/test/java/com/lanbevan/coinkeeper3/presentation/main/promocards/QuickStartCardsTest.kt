package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.categories.CategoryFacade
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SelectCategoriesAndBudgetsActivity
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories.SetBudgetsFragment
import com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals.SelectGoalsActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CreateCategoryAction
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.promocards.WizardCardType
import com.lanbevan.domain.tap
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class QuickStartCardsTest {

    /** A signed-in user with a second expense category; the main screen taps the wizard card of [type] as its promo card does, and the screen it starts opens. */
    private fun <A : Activity> openCard(type: WizardCardType, screen: Class<A>, more: List<String> = emptyList(), flowState: Map<String, Boolean> = emptyMap()): A {
        signInUser()
        (listOf("Taxi") + more).forEach { GlobalContext.get().get<CreateCategoryAction>().create(true, it, "taxi", null).blockingGet() }
        GlobalContext.get().get<LocalData>().wizardCardsFlowState = flowState
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(ApplicationProvider.getApplicationContext(), false)).setup().get()
        GlobalContext.get().get<WizardCardRouter>().routeByCardType(type)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The screen's list, once its step is shown (the step's fragment is added after the screen's start). */
    private fun Activity.list(): RecyclerView {
        assertTrue("the list", waitUntil { findViewById<RecyclerView>(R.id.recyclerView) != null })
        return findViewById(R.id.recyclerView)
    }

    private fun RecyclerView.row(name: String) = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text == name || it.findViewById<TextView>(R.id.categoryTitle)?.text == name }

    /** The expense category of that name as the lists show it; null once it is hidden. */
    private fun expense(name: String) = GlobalContext.get().get<CategoryFacade>().getCategories(CategoryType.EXPENSE)
        .toObservable().test().also { waitUntil { it.valueCount() == 1 } }.values()[0].firstOrNull { it.name == name }

    private fun tapDone(root: View) {
        assertTrue("done enabled", waitUntil { root.findViewById<View>(R.id.doneView).isEnabled })
        tap(root.findViewById(R.id.doneView))
    }

    private fun budgetsStep(screen: AppCompatActivity): View {
        assertTrue("the budgets step", waitUntil { screen.supportFragmentManager.fragments.any { it is SetBudgetsFragment && it.view != null } })
        return screen.supportFragmentManager.fragments.last { it is SetBudgetsFragment && it.view != null }.requireView()
    }

    // The categories card: pick two of three categories, set their budgets, done; the budgets are saved, the other hidden, the screen ends
    @Test
    fun categoriesCardSetsTheBudgetsOfThePickedCategories() {
        val screen = openCard(WizardCardType.SELECT_CATEGORIES_AND_BUDGETS, SelectCategoriesAndBudgetsActivity::class.java, listOf("Books"))
        val list = screen.list()
        assertTrue("the categories", waitUntil { list.row("Books") != null })
        tap(list.row("Taxi")!!)
        tap(list.row("Books")!!)
        tapDone(screen.findViewById(android.R.id.content))
        // the step's list is looked up as it stands: under the whole suite it once never showed both rows
        val rows = { budgetsStep(screen).findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue("the two rows", waitUntil { rows().let { it.row("Taxi") != null && it.row("Books") != null && it.childCount == 2 } })
        rows().row("Taxi")!!.findViewById<EditText>(R.id.budgetEditText).setText("250")
        assertTrue("Books' row", waitUntil { rows().row("Books") != null })
        rows().row("Books")!!.findViewById<EditText>(R.id.budgetEditText).setText("300")
        tapDone(budgetsStep(screen))
        assertTrue("finished", waitUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(listOf(0, 0), listOf(BigDecimal("250").compareTo(expense("Taxi")!!.expectedAmount), BigDecimal("300").compareTo(expense("Books")!!.expectedAmount)))
        assertEquals(null, expense("Food"))
    }

    // The budgets card lists every expense category at once; a blank field drops that budget, and no category is hidden
    @Test
    fun budgetsCardListsEveryCategoryAndHidesNone() {
        val screen = openCard(WizardCardType.SELECT_BUDGETS, SelectCategoriesAndBudgetsActivity::class.java)
        val rows = budgetsStep(screen).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("both rows", waitUntil { rows.row("Food") != null && rows.row("Taxi") != null })
        rows.row("Food")!!.findViewById<EditText>(R.id.budgetEditText).setText("")
        rows.row("Taxi")!!.findViewById<EditText>(R.id.budgetEditText).setText("200")
        tapDone(budgetsStep(screen))
        assertTrue("finished", waitUntil { screen.isFinishing })
        assertEquals(0, BigDecimal("200").compareTo(expense("Taxi")!!.expectedAmount))
        assertEquals(null, expense("Food")!!.expectedAmount)
    }

    // The goals card: open the categories to watch, pick one, done; the ones not picked are hidden and the screen ends
    @Test
    fun goalsCardHidesTheCategoriesNotPicked() {
        val screen = openCard(WizardCardType.SELECT_GOALS, SelectGoalsActivity::class.java)
        val list = screen.list()
        assertTrue("the goals", waitUntil { list.childCount > 0 })
        tap(list.getChildAt(0).findViewById(R.id.toggle))
        val categories = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("the categories", waitUntil { categories.row("Food") != null && categories.row("Taxi") != null })
        tap(categories.row("Food")!!)
        tapDone(screen.findViewById(android.R.id.content))
        assertTrue("finished", waitUntil { screen.isFinishing })
        assertTrue("Taxi hidden", waitUntil { expense("Taxi") == null })
        assertTrue(expense("Food") != null)
    }

    // On the free plan, at the limit of 10 expense categories, the new-category tile opens the premium pitch
    @Test
    fun atTheFreeCategoryLimitTheNewCategoryTileOpensThePitch() {
        val screen = openCard(WizardCardType.SELECT_CATEGORIES_AND_BUDGETS, SelectCategoriesAndBudgetsActivity::class.java, (1..8).map { "Extra $it" })
        val list = screen.list()
        assertTrue("the categories", waitUntil { list.row("Extra 8") != null })
        tap(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView)
        assertTrue("a screen opens", waitUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(PremiumPitchActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    // Once the goals card is done, the categories card goes straight to the budgets of every category
    @Test
    fun afterTheGoalsCardTheCategoriesCardGoesStraightToBudgets() {
        val screen = openCard(WizardCardType.SELECT_CATEGORIES_AND_BUDGETS, SelectCategoriesAndBudgetsActivity::class.java,
            flowState = mapOf(WizardCardType.SELECT_GOALS.name to true))
        val rows = budgetsStep(screen).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue("both rows", waitUntil { rows.row("Food") != null && rows.row("Taxi") != null })
    }

    // A monthly budget alone enables Done, and Done then hides no category
    @Test
    fun goalsCardWithABudgetAloneHidesNothing() {
        val screen = openCard(WizardCardType.SELECT_GOALS, SelectGoalsActivity::class.java)
        val list = screen.list()
        assertTrue("the budget row", waitUntil { list.childCount == 2 })
        assertEquals(false, screen.findViewById<View>(R.id.doneView).isEnabled)
        list.getChildAt(1).findViewById<EditText>(R.id.budgetEditText).setText("5000")
        tapDone(screen.findViewById(android.R.id.content))
        assertTrue("finished", waitUntil { screen.isFinishing })
        assertTrue(expense("Food") != null && expense("Taxi") != null)
    }
}
