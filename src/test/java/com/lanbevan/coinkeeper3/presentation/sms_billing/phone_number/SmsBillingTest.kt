package com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.openProfileTab
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.apart
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import io.reactivex.Single
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmsBillingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    @After
    fun stop() {
        FirebaseRemoteConfig.serve(emptyMap())
    }

    /**
     * The paywall as a signed-in user reaches it from the program's start: Home, the profile tab, its locked sync. The
     * carrier method is the one the remote config's paymentMethodNew stores (RemoteConfigUpdateUseCaseImpl); the
     * paywall then shows the backend's sms_payments_recurrent tariffs, so it opens once they have come.
     */
    private fun openPaywall(): PremiumPitchActivity {
        TestBackend.connect()
        FirebaseRemoteConfig.serve(mapOf("paymentMethodNew" to """{"type":"sms"}"""))
        signInUser()
        TestBackend.signUp(koin.get<LocalData>().userId)
        val sync = openHome().openProfileTab()
        assertTrue(waitUntil { koin.get<TariffsBundleAction>().currentValue.hasTariffsFor(TariffPlace.SMS_PAYMENTS_RECURRENT) })
        touch(sync)
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PremiumPitchActivity::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(PremiumPitchActivity::class.java, intent).setup().get()
    }

    /** The store prices every product at 299 rubles a month; buying stays unpaid. */
    private fun offerRubleTariffs() {
        val store = koin.get<BillingService>()
        loadKoinModules(module { single<BillingService> { object : BillingService by store {
            override fun checkPurchaseState(productId: String): Single<Product2> =
                Single.just(Product2(productId, "RUB", BigDecimal("299"), BigDecimal("299"), BigDecimal.ZERO, 0, "", true, ""))
        } } })
    }

    private fun PremiumPitchActivity.view(name: String, root: View = window.decorView): View? =
        root.findViewById(resources.getIdentifier(name, "id", packageName))

    private fun PremiumPitchActivity.phoneSheet(): Fragment? =
        supportFragmentManager.findFragmentByTag("sms_billing_enter_phone_number_fragment")

    // With the carrier (SMS) payment method the paywall's buy screen says so; the store stand-in prices no
    // tariff, so no buy button shows and premium stays locked.
    @Test
    fun theCarrierPaywallOffersNoPricedTariffAndStaysLocked() {
        val paywall = openPaywall()
        // the paywall loads its rows from the backend: in a whole run this has taken past one idleUntil's 10 s
        assertTrue((1..2).any { idleUntil { paywall.view("smsMessage")?.visibility == View.VISIBLE } })
        waitUntil(20) { paywall.view("mainButtonFrame")!!.isShown }
        assertFalse(paywall.view("mainButtonFrame")!!.isShown)
        assertNull(paywall.phoneSheet())
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
    }

    // The carrier tariff priced in rubles: the paywall's buy button opens the phone-number sheet. Continue waits for a
    // full number, then shows the buy button's words under the field and takes a finger's tap; a failed carrier
    // lookup clears the field; the carrier stand-in's native flow starts the SMS billing on the backend, which leaves
    // premium locked.
    @Test
    fun thePhoneSheetTakesAFullNumberStartsOverOnAnErrorAndTheCarrierInitLeavesPremiumLocked() {
        offerRubleTariffs()
        val paywall = openPaywall()
        val buy = { paywall.view("mainButtonFrame") }
        assertTrue((1..2).any { idleUntil { buy()?.isShown == true && buy()!!.texts().all(String::isNotEmpty) } })
        val words = buy()!!.texts()
        assertTrue(words.last().endsWith("₽"))
        touch(buy()!!)
        assertTrue(waitUntil { paywall.phoneSheet()?.view != null })
        val sheet = paywall.phoneSheet()!!.requireView()
        val phone = paywall.view("phoneEditText", sheet) as EditText
        val button = paywall.view("mainButtonFrame", sheet)!!
        phone.setText("+7 912 345 67")
        waitUntil(20) { button.isEnabled }
        assertFalse(button.isEnabled)
        phone.setText("+7 912 345 67 89")
        assertTrue(waitUntil { button.isEnabled })
        assertEquals(words, button.texts())
        assertTrue(apart(phone, button))
        // the backend unreachable: the lookup fails and the field starts over
        koin.get<LocalData>().backendPortValue.value = 1
        touch(button)
        assertTrue(waitUntil { phone.text.toString() == "+7" })
        assertFalse(koin.get<LocalData>().billingInitSuccess.value)
        TestBackend.connect()
        phone.setText("+7 912 345 67 89")
        assertTrue(waitUntil { button.isEnabled })
        touch(button)
        assertTrue(waitUntil { koin.get<LocalData>().billingInitSuccess.value })
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
    }
}
