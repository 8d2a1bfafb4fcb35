package com.lanbevan.advices

import com.lanbevan.login.TestBackend
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.promo.PromoCardsLoader
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.tap
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvicesFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var list: RecyclerView

    @Before
    fun openAdvices() {
        val koin = GlobalContext.get()
        TestBackend.connect()
        koin.get<PromoCardsLoader>().loadPromoCards(true)
        assertTrue(waitUntil { koin.get<PromoCardsAction>().cards.blockingFirst().size == 3 })
        signInUser()
        // Home, whose float bar opens the advices tab
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, false)).setup().get()
        tap(main.findViewById(R.id.floatBarFrameAdvices))
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentByTag("advices")?.isResumed == true })
        list = main.supportFragmentManager.findFragmentByTag("advices")!!.requireView().findViewById(ViewIds.advicesList)
        while (opened() != null) Unit
        layout()
    }

    private fun layout() {
        waitUntil(10) { false.also { list.measure(0, 0); list.layout(0, 0, 1080, 5000) } }
    }

    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(match) }

    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        layout()
    }

    private fun opened(): Intent? = shadowOf(app).nextStartedActivity

    // The tools section's support button (in its second column) writes to support by e-mail, as the phone
    // has no Telegram.
    @Test
    fun theSupportButtonWritesAnEmail() {
        (list.find { it.id == ViewIds.toolsRecycler } as RecyclerView).scrollToPosition(1)
        layout()
        val label = app.getString(StringResources.connect_support_button)
        var button = list.find { it is TextView && it.text.toString() == label }!!
        while (!button.isClickable) button = button.parent as View
        tap(button)
        layout()
        val chooser = opened()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("mailto:help@feedback.example", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    // The courses from the backend's promo cards are listed; a tap opens the course's page.
    @Test
    fun aTappedCourseOpensItsPage() {
        val courses = list.find { it.id == ViewIds.coursesRecycler } as RecyclerView
        assertEquals(1, courses.adapter!!.itemCount)
        touch(courses.find { it is AdvicesWebView }!!)
        assertEquals("https://courses.example/budget", opened()!!.dataString)
    }

    // The articles are listed; a free article opens in the app's web view, a premium one opens the
    // subscription screen for a user without a licence.
    @Test
    fun aFreeArticleOpensAndAPremiumOneAsksForTheSubscription() {
        val articles = list.find { it.id == ViewIds.articlesRecycler } as RecyclerView
        val pages = mutableListOf<View>()
        fun collect(v: View) { if (v is AdvicesWebView) pages += v else (v as? ViewGroup)?.children?.forEach(::collect) }
        collect(articles)
        assertEquals(2, pages.size)
        touch(pages[0])
        assertEquals("https://articles.example/save", opened()!!.getStringExtra("url"))
        touch(pages[1])
        assertTrue(opened()!!.component!!.className.endsWith("PremiumPitchActivity"))
    }
}
