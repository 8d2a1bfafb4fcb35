package com.lanbevan.coinkeeper3.presentation.main

import android.os.Looper
import android.os.SystemClock
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.router.MainRouter
import com.lanbevan.coinkeeper3.presentation.profile.ProfileFragment
import com.lanbevan.coinkeeper3.presentation.verticalcards.VerticalCardsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun openMain(): MainActivity {
        signInUser()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(), false)).setup().get()
    }

    private fun waitFor(what: String, ok: () -> Boolean) {
        for (i in 0 until 400) {
            if (ok()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        }
        throw AssertionError("never came: $what")
    }

    // the float bar's tab shown: of the tab fragments MainRouter shows and hides, only this one is visible
    private fun MainActivity.shows(tab: (androidx.fragment.app.Fragment) -> Boolean) = supportFragmentManager.fragments
        .filter { it.tag in com.lanbevan.coinkeeper3.presentation.main.router.MainRouter.fragmentTags && it.isVisible }
        .let { it.size == 1 && tab(it[0]) }

    /** the float bar's tab that shows [name]'s word, and the colour a tab is filled with */
    private fun MainActivity.tab(name: Int): View = (findViewById<View>(R.id.floatBarFrameMain).parent as ViewGroup).children
        .single { frame -> frame.isShown && (frame as ViewGroup).children.any { it is TextView && it.isShown && it.text == getString(name) } }
    private val View.fill get() = (background.current as GradientDrawable).color!!.defaultColor

    /**
     * A signed-in user lands on Home; the float bar's tabs, each found by the word it shows, switch to
     * Overview, Advices, Profile and back to Home, the current one filled in another colour than the rest.
     */
    @Test
    @Config(qualifiers = "ru") // the Advices tab shows in Russian only (FloatBarViewModel)
    fun theFloatBarSwitchesTabs() {
        val main = openMain()
        waitFor("home") { main.shows { it is NewMainFragment } }
        val tabs = listOf(
            R.string.tabbar_overview to { f: Fragment -> f.tag == "OverviewFragment" },
            R.string.tabbar_advices to { f: Fragment -> f.tag == "advices" },
            R.string.tabbar_profile to { f: Fragment -> f is ProfileFragment },
            R.string.tabbar_main to { f: Fragment -> f is NewMainFragment },
        )
        for ((name, screen) in tabs) {
            val tab = main.tab(name)
            tap(tab)
            waitFor("the tab ${main.getString(name)}") { main.shows(screen) && tab.isSelected }
            assertTrue(tabs.filter { it.first != name }.all { main.tab(it.first).fill != tab.fill })
        }
    }

    /** Home shows the user's account as a card; a tap on it opens the card list at that account. */
    @Test
    fun homeShowsTheAccountCardAndOpensIt() {
        val main = openMain()
        val cards = main.findViewById<RecyclerView>(R.id.accountsRecyclerView)
        fun cashCard() = (0 until cards.childCount).map { cards.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.nameView)?.text == "Cash" }
        waitFor("the Cash card") { cashCard() != null }
        tap(cashCard()!!)
        waitFor("vertical cards") { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VerticalCardsActivity::class.java.name, next.component?.className)
    }

    /** The link over the cards reads its word and opens the card list. */
    @Test
    fun allAccountsOpensTheCardList() {
        val main = openMain()
        waitFor("home") { main.shows { it is NewMainFragment } }
        val all = main.findViewById<TextView>(R.id.allAccounts)
        assertEquals(main.getString(R.string.all_accounts), all.text.toString())
        touch(all)
        waitFor("vertical cards") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(VerticalCardsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    /** Home's first view stands right under the top bar, and Home ends where the float bar begins. */
    @Test
    fun homeStandsBetweenTheTopBarAndTheFloatBar() {
        val main = openMain()
        waitFor("home") { main.shows { it is NewMainFragment } }
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        val home = main.supportFragmentManager.findFragmentByTag(MainRouter.newMainTag)!!.requireView()
        assertEquals(top(main.findViewById(android.R.id.content)), top(home.findViewById(R.id.appBarLayout)))
        assertEquals(top(main.findViewById(R.id.floatBarFrameMain)), top(home) + home.height)
    }

    /** The last quick action under the cards, the one that shows its word for all actions, opens the all-actions sheet. */
    @Test
    fun theLastQuickActionOpensTheAllActionsSheet() {
        val main = openMain()
        val actions = main.findViewById<View>(R.id.actionsListFrame).findViewById<RecyclerView>(R.id.actionsRecyclerView)
        waitFor("the quick actions") { actions.childCount > 1 }
        val last = actions.getChildAt(actions.childCount - 1)
        assertEquals(main.getString(R.string.action_all), last.findViewById<TextView>(R.id.actionName).takeIf { it.isShown }?.text)
        tap(last)
        waitFor("the sheet") { main.supportFragmentManager.fragments.any { it is NewMainActionsBottomSheetFragment } }
    }

    /** Home's view made anew (its fragment detached and attached again): a finger dragging the cards fades the new actions under them. */
    @Test
    fun aRemadeHomeFadesItsActionsWhileTheCardsAreDragged() {
        val main = openMain()
        waitFor("home") { main.shows { it is NewMainFragment } }
        val home = main.supportFragmentManager.findFragmentByTag(MainRouter.newMainTag)!!
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        val cards = home.requireView().findViewById<RecyclerView>(R.id.accountsRecyclerView)
        waitFor("the cards") { cards.childCount > 1 }
        val now = SystemClock.uptimeMillis()
        for ((i, at) in listOf(0.8f, 0.7f, 0.6f, 0.5f).withIndex()) cards.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50,
            if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, cards.width * at, cards.height / 2f, 0))
        assertTrue(home.requireView().findViewById<View>(R.id.actionsListFrame).alpha < 1f)
    }
}
