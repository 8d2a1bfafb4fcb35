package com.example.autoscreencontroller

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.junit.After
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AutoScreenControllerTest {
    private val koin get() = GlobalContext.get()
    private val localData get() = koin.get<LocalData>()

    @After
    fun serveTheFileAgain() = FirebaseRemoteConfig.serve(emptyMap())

    /** A signed-in user who has seen Home twice and has rated the app (so rate-us stays away from the other prompts). */
    private fun homeUser() {
        signInUser()
        localData.mainScreenShownCount.value = 2
        localData.rateUsRatedValue = 1
    }

    /** Waits for the screen that a prompt starts over Home; the start itself gave Home only (startToHome). */
    private fun promptStarted(): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    // While a sale runs, a start opens the sale pitch over Home, once a day: a user who saw it an hour ago
    // sees nothing on Home; a day later the next start opens it (no purchase, so the user stays unpaid).
    @Test
    fun aRunningSaleOpensThePitchOverHomeAfterAStart() {
        val now = System.currentTimeMillis()
        koin.get<TariffsBundleAction>().saveTariffs(TariffBundle(emptyList(),
            listOf(Tariff(TariffName.PREMIUM, "premium_1y", TariffDuration.P1Y, 1)), now - 1000, now + TimeUnit.DAYS.toMillis(1)))
        homeUser()
        localData.salePitchLastShowTime.value = now - TimeUnit.HOURS.toMillis(1)
        startToHome().also { homeShown(it[1].get() as MainActivity) }.forEach { it.pause().stop().destroy() }
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
        localData.salePitchLastShowTime.value = now - TimeUnit.DAYS.toMillis(1) - 1000
        startToHome()
        val pitch = promptStarted()
        assertEquals(PremiumPitchActivity::class.java.name, pitch.component!!.className)
        assertEquals(PitchFromScreen.SALE.value, pitch.getStringExtra("fromScreen"))
        assertTrue(localData.salePitchLastShowTime.value >= now)
        assertNull(koin.get<LicenseManager>().observeOptionalLicense().blockingFirst().getOrNull())
    }

    // With no sale, a user who was asked to rate the app once, over a week ago, is asked again on Home after a start.
    @Test
    fun rateUsComesBackAfterAWeek() {
        signInUser()
        localData.mainScreenShownCount.value = 2
        localData.rateUsShownCount = 1
        localData.rateUsLastShown = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        startToHome()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() is RateUsDialog })
    }

    // With no sale, a partner promo that remote config aims at every country opens over Home after a start as the
    // pitch with the partner's link for its promo code, and its show is kept (the next waits for its period).
    @Test
    fun aPartnerPromoOpensThePitchWithItsLink() {
        val link = "https://partner.example/offer"
        FirebaseRemoteConfig.serve(mapOf("partnerPromoPitchGeo" to "all", "partnerPromoPitchRegular" to "weekly", "partnerPromoPitchLink" to link))
        homeUser()
        startToHome()
        val pitch = promptStarted()
        assertEquals(PitchFromScreen.PROMOCODE.value, pitch.getStringExtra("fromScreen"))
        assertEquals(link, pitch.getStringExtra("promoCode"))
        assertNotNull(localData.cityBankPromoLastShowTimeValue.loadValue()[link])
        assertNull(koin.get<LicenseManager>().observeOptionalLicense().blockingFirst().getOrNull())
    }

    /** Home has drawn the user's account cards (its screen is up, and the prompts' checks have had their turn). */
    private fun homeShown(home: MainActivity) {
        val cards = home.findViewById<androidx.recyclerview.widget.RecyclerView>(com.lanbevan.coinkeeper3.R.id.accountsRecyclerView)
        assertTrue(waitUntil { cards.childCount > 0 })
    }

    /** A start as the user makes it: LaunchActivity routes to Home, which comes up right after a sync. Gives both screens' controllers. */
    private fun startToHome(): List<org.robolectric.android.controller.ActivityController<*>> {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        var next: Intent? = null
        assertTrue(waitUntil { next = shadowOf(launch.get()).nextStartedActivity; next != null })
        // LaunchActivity opens Home and no prompt over itself
        assertEquals(MainActivity::class.java.name, next!!.component?.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).create().start().postCreate(null)
        localData.lastRealSyncDate = Date()
        return listOf(launch, home.resume().visible())
    }

    // A user who has seen Home three times, was never asked, first launched three days ago and has just synced is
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
