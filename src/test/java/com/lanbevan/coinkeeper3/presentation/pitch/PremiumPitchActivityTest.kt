package com.lanbevan.coinkeeper3.presentation.pitch

import com.lanbevan.login.TestBackend
import com.lanbevan.domain.onScreen
import com.lanbevan.domain.picture
import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.OnboardingPitchFragment
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.license.LicenseManager
import android.widget.TextView
import app.resources2.StringIds
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.touch
import com.lanbevan.domain.apart
import androidx.core.view.children
import io.reactivex.Single
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.lanbevan.domain.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

// The paywall as the profile's locks open it (PremiumPitchLauncher's intent), tariffs from the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class PremiumPitchActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    /** The paywall as the profile's lock opens it, once its buy screen has settled. */
    private fun openBuyScreen(): Pair<PremiumPitchActivity, View> {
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
        return activity to buy!!.requireView()
    }

    @Test
    fun thePaywallOpensItsBuyScreenAndStaysLockedWhileBillingOffersNoProduct() {
        val (activity, buy) = openBuyScreen()
        // the store stand-in answers unavailable: no priced tariff, so there is nothing to buy
        val mainButton = buy.findViewById<View>(activity.resources.getIdentifier("mainButtonFrame", "id", activity.packageName))
        assertNotEquals(View.VISIBLE, mainButton.visibility)
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
        assertFalse(activity.isFinishing)
        // the feature carousel: a feature's title and text, each read apart
        val id = { name: String -> activity.resources.getIdentifier(name, "id", activity.packageName) }
        val rows = buy.findViewById<androidx.recyclerview.widget.RecyclerView>(id("recyclerHorizontal"))
        val title = rows.children.map { it.findViewById<TextView>(id("bigPictureDescriptionTextView")) }
            .first { it.text.toString() == app.getString(StringIds.pitch_slide_1_platinum_upgrade) }
        val text = (title.parent as View).findViewById<TextView>(id("bigPictureSubtitleTextView"))
        assertEquals(app.getString(StringIds.pitch_label_platinum), text.text.toString())
        assertTrue(apart(title, text))
    }

    /** The paywall and the onboarding wizard's premium step (the same buy screen): each tariff with its period, price, saving and label; the month's trial. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachTariffShowsItsPeriodPriceAndTrial() {
        offerTariffs()
        val (activity, buy) = openBuyScreen()
        val id = { name: String -> activity.resources.getIdentifier(name, "id", activity.packageName) }
        val button = { i: Int -> buy.findViewById<View>(id("button$i")) }
        val texts = { name: String -> (1..3).map { button(it).findViewById<TextView>(id(name)).text.toString() } }
        assertEquals(listOf("120 " + app.getString(StringIds.pitch_subscription_widget_price_1_year, "60 $"), "360 150 $",
            "10 " + app.getString(StringIds.pitch_subscription_widget_price_1_month, "10 $")), texts("newPitchButtonMainText"))
        assertEquals(listOf(50, 58, 0).map { app.getString(StringIds.pitch_subscription_widget_economy, it) }, texts("newPitchButtonEndTextBottom"))
        assertEquals(app.getString(StringIds.pitch_subscription_widget_promo_label_trial, 7), texts("topLabel")[2])
        // the month chosen, the buy button tells its trial and the price after it
        touch(button(3))
        val main = { listOf("mainButtonText1", "mainButtonText2").map { buy.findViewById<TextView>(id(it)).text.toString() } }
        assertTrue(waitUntil { main() == listOf(app.getString(StringIds.pitch_subscription_button_trial_price_title, 7),
            app.getString(StringIds.pitch_subscription_button_trial_price_subtitle_1_month, "10 $")) })
        // the buy button: a 48 dp face under the tariffs, its two lines apart and readable on it
        val frame = buy.findViewById<View>(id("mainButtonFrame"))
        assertTrue(frame.isShown && frame.height == (48 * app.resources.displayMetrics.density).toInt() && frame.onScreen().top >= button(3).onScreen().bottom)
        val (title, subtitle) = listOf("mainButtonText1", "mainButtonText2").map { buy.findViewById<TextView>(id(it)) }
        assertTrue(apart(title, subtitle))
        val face = frame.picture()
        assertTrue(abs(Color.luminance(face.getPixel(frame.width / 2, 1)) - Color.luminance(title.currentTextColor)) > 0.5f)
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
    }
}

/** The store offers every tariff: the month at 10 $ with a 7-day trial, a year at 60 $, three years at 150 $. Buying stays unpaid. */
internal fun offerTariffs() {
    val store = GlobalContext.get().get<BillingService>()
    loadKoinModules(module { single<BillingService> { object : BillingService by store {
        override fun checkPurchaseState(productId: String): Single<Product2> {
            val (price, trial) = if (productId.endsWith("1mo")) BigDecimal.TEN to "P7D" else BigDecimal(if ("3years" in productId) 150 else 60) to ""
            return Single.just(Product2(productId, "USD", price, price, BigDecimal.ZERO, 0, "", true, trial))
        }
    } } })
}
