package com.example.autoscreencontroller

import androidx.test.core.app.ApplicationProvider
import app.model.Tariff
import app.model.TariffBundle
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.domain.waitUntil
import com.lanbevan.rateus.RateUsDialog
import n7.AutoScreenController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.lanbevan.launch.LaunchActivity
import android.content.Intent
import java.util.Date
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import promo.PartnerPromoRepository
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AutoScreenControllerTest {
    private val koin get() = GlobalContext.get()
    private val localData get() = koin.get<LocalData>()

    /** A signed-in user back on Home for the second time, after over ten minutes away; the prompts start as the app's start starts them.
     *  The first visit's screen closed, so the controller was released in between. */
    private fun openMainAndStartPrompts(): MainActivity {
        signInUser()
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        localData.mainScreenShownCount.value = 2
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(
            ApplicationProvider.getApplicationContext(), false)).setup().get()
        localData.appBackgroundTimeStart.value = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11)
        koin.get<AutoScreenController>().init()
        return main
    }

    // Job 32: while a sale runs, Home opens the sale pitch by itself once; no purchase, so the user stays unpaid.
    @Test
    fun aRunningSaleOpensThePitch() {
        val now = System.currentTimeMillis()
        koin.get<TariffsBundleAction>().saveTariffs(TariffBundle(emptyList(),
            listOf(Tariff(TariffName.PREMIUM, "premium_1y", TariffDuration.P1Y, 1)), now - 1000, now + TimeUnit.DAYS.toMillis(1)))
        val main = openMainAndStartPrompts()
        assertTrue(waitUntil { shadowOf(main).peekNextStartedActivity() != null })
        val pitch = shadowOf(main).nextStartedActivity
        assertEquals(PremiumPitchActivity::class.java.name, pitch.component!!.className)
        assertEquals(PitchFromScreen.SALE.value, pitch.getStringExtra("fromScreen"))
        assertTrue(localData.salePitchLastShowTime.value >= now)
        assertNull(koin.get<LicenseManager>().observeOptionalLicense().blockingFirst().getOrNull())
    }

    // Job 32: with no sale, a user who was asked to rate the app once, over a week ago, is asked again on Home.
    @Test
    fun rateUsComesBackAfterAWeek() {
        localData.rateUsShownCount = 1
        localData.rateUsLastShown = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        openMainAndStartPrompts()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is RateUsDialog })
    }

    // Job 32: with no sale, a partner promo that remote config aims at every country opens on Home as the pitch
    // with the partner's link for its promo code, and its show is kept (the next waits for its period).
    @Test
    fun aPartnerPromoOpensThePitchWithItsLink() {
        val link = "https://partner.example/offer"
        koin.get<PartnerPromoRepository>().saveIntegrationValues(mapOf("geo" to "all", "regular" to "weekly", "pitch_link" to link))
        val main = openMainAndStartPrompts()
        assertTrue(waitUntil { shadowOf(main).peekNextStartedActivity() != null })
        val pitch = shadowOf(main).nextStartedActivity
        assertEquals(PitchFromScreen.PROMOCODE.value, pitch.getStringExtra("fromScreen"))
        assertEquals(link, pitch.getStringExtra("promoCode"))
        assertNotNull(localData.cityBankPromoLastShowTimeValue.loadValue()[link])
        assertNull(koin.get<LicenseManager>().observeOptionalLicense().blockingFirst().getOrNull())
    }

    /** A start as the user makes it: LaunchActivity routes to Home, which comes up right after a sync. Gives both screens' controllers. */
    private fun startToHome(): List<org.robolectric.android.controller.ActivityController<*>> {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        var next: Intent? = null
        assertTrue(waitUntil { next = shadowOf(launch.get()).nextStartedActivity ?: next
            next?.component?.className == MainActivity::class.java.name })
        val home = Robolectric.buildActivity(MainActivity::class.java, next).create().start().postCreate(null)
        localData.lastRealSyncDate = Date()
        return listOf(launch, home.resume().visible())
    }

    // Job 32: a user who has seen Home three times, was never asked, first launched three days ago and has just synced is
    // asked to rate the app on Home after a start; one who has rated it is not. The first start's screens close in between
    // (the controller's release), and the next start still asks.
    @Test
    fun rateUsOpensOnHomeAfterAStart() {
        signInUser()
        localData.mainScreenShownCount.value = 3
        localData.firstLaunch = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)
        localData.rateUsRatedValue = 1
        startToHome().forEach { it.pause().stop().destroy() }
        assertFalse(ShadowDialog.getLatestDialog() is RateUsDialog)
        localData.rateUsRatedValue = 0
        startToHome()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is RateUsDialog })
    }
}
