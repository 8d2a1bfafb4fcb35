package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.login.TestBackend
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.promo.PromoCardsLoader
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.apart
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.rateus.RateUsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PromoCardsTest {
    private val koin get() = GlobalContext.get()
    private lateinit var main: MainActivity

    /** Home of a signed-in user, with the backend's promo cards loaded as a sync does (PromoCardsScheduler). */
    private fun openHome() {
        TestBackend.connect()
        signInUser()
        koin.get<PromoCardsLoader>().loadPromoCards(true)
        assertTrue(waitUntil { koin.get<PromoCardsAction>().cards.blockingFirst().size == 3 })
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(
            ApplicationProvider.getApplicationContext(), false)).setup().get()
    }

    private fun View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (this as? ViewGroup)?.children?.flatMap { it.webViews() }?.toList().orEmpty()

    /** The stories' card whose page holds [text]. */
    private fun story(text: String): WebView? = main.findViewById<View>(R.id.stories).webViews()
        .firstOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(text) == true }

    /** A link tapped in a card's page: the page hands its URL to the card (its WebViewClient). */
    private fun follow(text: String, url: String) {
        assertTrue(waitUntil { story(text) != null })
        val page = story(text)!!
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url)
    }

    private fun opened(): Intent? = if (waitUntil(40) { shadowOf(main).peekNextStartedActivity() != null })
        shadowOf(main).nextStartedActivity else null

    // Home's stories show the backend's main-screen cards; a free card's link opens its page, a premium
    // card's opens the pitch, and with no purchase the user stays unpaid.
    @Test
    fun theStoriesOpenAFreeCardAndPitchAPremiumOne() {
        openHome()
        follow("How to save", "https://articles.example/save")
        assertEquals("https://articles.example/save", opened()!!.dataString)
        follow("Investing", "https://articles.example/invest")
        assertEquals(PremiumPitchActivity::class.java.name, opened()!!.component!!.className)
        assertNull(koin.get<LicenseManager>().observeOptionalLicense().blockingFirst().getOrNull())
    }

    // The app's own links in a card: feedback opens rate-us, close-card drops the card for good, and an
    // in-app link opens the app's web view at the address it carries.
    @Test
    fun theAppsOwnLinksAct() {
        openHome()
        follow("How to save", "ck://feedback")
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is RateUsDialog })
        follow("How to save", "ck://open-in-webview?url=https://articles.example/save")
        val web = opened()!!
        assertTrue(web.component!!.className.endsWith("OverrideWebViewActivity"))
        assertEquals("https://articles.example/save", web.getStringExtra("url"))
        follow("How to save", "ck://close-card")
        val strip = main.findViewById<View>(R.id.stories).findViewById<RecyclerView>(R.id.promoCardsRecycler)
        assertTrue(waitUntil { (strip.adapter as DelegatingListAdapter<*>).items!!.none { it is PromoCard && it.id == 2L } })
        assertEquals(listOf(3L, 1L), koin.get<PromoCardsAction>().cards.blockingFirst().map { it.id })
    }

    // In Russian, a new user's Home strip leads with the bank cards; a tap on one's name opens the pitch while the
    // user is unpaid (who stays so): the bank's import is behind the licence.
    @Test
    @Config(qualifiers = "ru-h1400dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBankCardPitchesTheImportWhileUnpaid() {
        openHome()
        val strip = main.findViewById<View>(R.id.stories).findViewById<RecyclerView>(R.id.promoCardsRecycler)
        val sber = { strip.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.findViewById<TextView>(R.id.cardName)?.text == "Сбербанк" } }
        assertTrue(waitUntil { sber() != null })
        // the card's icon, bank name and title read apart; a tap on the name opens the card
        assertTrue(apart(sber()!!.findViewById(R.id.cardIcon), sber()!!.findViewById(R.id.cardName), sber()!!.findViewById(R.id.cardTitle)))
        touch(sber()!!.findViewById(R.id.cardName))
        assertEquals(PitchFromScreen.BANK_WIDGET.value, opened()!!.getStringExtra("fromScreen"))
        assertNull(koin.get<LicenseManager>().observeOptionalLicense().blockingFirst().getOrNull())
    }
}
