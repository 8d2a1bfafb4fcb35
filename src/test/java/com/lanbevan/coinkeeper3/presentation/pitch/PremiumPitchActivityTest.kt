package com.lanbevan.coinkeeper3.presentation.pitch

import com.lanbevan.login.TestBackend
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.OnboardingPitchFragment
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.LicenseManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 93: the paywall as the profile's locks open it (PremiumPitchLauncher's intent), tariffs from the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class PremiumPitchActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    @Test
    fun thePaywallOpensItsBuyScreenAndStaysLockedWhileBillingOffersNoProduct() {
        TestBackend.connect()
        val intent = PremiumPitchActivity.createIntent(app, isSubscriptionsEnded = true, fromScreen = PitchFromScreen.PROFILE_LOCK)
        val activity = Robolectric.buildActivity(PremiumPitchActivity::class.java, intent).setup().get()
        var buy: OnboardingPitchFragment? = null
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            buy = activity.supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.childFragmentManager.findFragmentByTag("PremiumPitchBuyFragment") as? OnboardingPitchFragment
            }
            if (buy?.view != null) break
            Thread.sleep(25)
        }
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        // the store stand-in answers unavailable: no priced tariff, so there is nothing to buy
        val mainButton = buy!!.requireView().findViewById<View>(activity.resources.getIdentifier("mainButtonFrame", "id", activity.packageName))
        assertNotEquals(View.VISIBLE, mainButton.visibility)
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
        assertFalse(activity.isFinishing)
    }
}
