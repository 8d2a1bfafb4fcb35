package com.lanbevan.coinkeeper3.presentation.main.promoBanner

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.tap
import com.lanbevan.domain.usecase.PromoBannerUseCase
import com.lanbevan.domain.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromoBannerTest {

    /** The promos as remote config's server holds them ("promos"), then Home as the program opens it for a signed-in user. */
    private fun openMainWith(promos: String): MainActivity {
        FirebaseRemoteConfig.serve(mapOf("promos" to promos))
        signInUser()
        GlobalContext.get().get<LocalData>().locatedCountry = "de"
        return openHome()
    }

    @After
    fun serveTheFileAgain() = FirebaseRemoteConfig.serve(emptyMap())

    private fun promo(id: String, endDate: String = "2999-12-31") = """{"id":"$id","places":["mainScreen"],
        "startDate":"2000-01-01","endDate":"$endDate","link":"https://promo.example/$id","bannerBackgroundHtml":"<b>$id</b>",
        "freeUsersFrequency":"24h","supportedRegions":["DE"],
        "environment":"${GlobalContext.get().get<PromoBannerUseCase>().environment}"}"""

    private fun MainActivity.banner(): View? = findViewById<View>(R.id.promoBackground)?.parent as View?

    // Home shows the promo banner from remote config; a tap opens its link.
    @Test
    fun theBannerShowsAndOpensItsLink() {
        val main = openMainWith("[${promo("spring")}]")
        assertTrue(waitUntil { main.banner()?.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.webView).visibility)
        tap(main.banner()!!)
        assertTrue(waitUntil { shadowOf(main).peekNextStartedActivity() != null })
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://promo.example/spring", opened.dataString)
    }

    // A closed banner gives way to the next promo, and with none left the banner hides; an expired
    // promo is never offered.
    @Test
    fun aClosedBannerGivesWayAndAnExpiredOneNeverShows() {
        val main = openMainWith("[${promo("old", "2001-01-01")},${promo("first")},${promo("second")}]")
        fun shown() = if (main.banner()?.visibility != View.VISIBLE) null
            else shadowOf(main.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data
        val seen = mutableListOf<String?>()
        for (i in 0 until 3) {
            assertTrue(waitUntil { shown() != seen.lastOrNull() })
            seen += shown()
            // the close button drops a click that comes within 600 ms (wall clock) of its last one
            seen.last()?.let { Thread.sleep(700); tap(main.findViewById(R.id.promoCloseBtn)) }
        }
        assertEquals(listOf("first", "second", null), seen.map { it?.substringAfter("<b>")?.substringBefore("</b>") })
    }
}
