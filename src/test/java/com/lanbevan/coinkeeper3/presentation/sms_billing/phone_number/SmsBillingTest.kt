package com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.model.Tariff
import app.model.TariffInfo
import app.payment.PaymentMethodContract
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.createUser
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.domain.apart
import com.lanbevan.domain.tap
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.utils.StringResource
import com.lanbevan.domain.waitUntil
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsBillingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    private fun openPaywall(): PremiumPitchActivity {
        TestBackend.connect()
        koin.get<LocalData>().paymentMethodType = PaymentMethodType.SMS
        val intent = PremiumPitchActivity.createIntent(app, fromScreen = PitchFromScreen.PROFILE_LOCK)
        return Robolectric.buildActivity(PremiumPitchActivity::class.java, intent).setup().get()
    }

    private fun PremiumPitchActivity.view(name: String, root: View = window.decorView): View? =
        root.findViewById(resources.getIdentifier(name, "id", packageName))

    private fun PremiumPitchActivity.phoneSheet(): Fragment? =
        supportFragmentManager.findFragmentByTag("sms_billing_enter_phone_number_fragment")

    // Job 99: with the carrier (SMS) payment method the paywall's buy screen says so; the store stand-in prices no
    // tariff, so its buy button opens no phone-number sheet and premium stays locked.
    @Test
    fun theCarrierPaywallOffersNoPricedTariffAndStaysLocked() {
        val paywall = openPaywall()
        // the paywall loads its rows from the backend: in a whole run this has taken past one idleUntil's 10 s
        assertTrue((1..2).any { idleUntil { paywall.view("smsMessage")?.visibility == View.VISIBLE } })
        tap(paywall.view("mainButtonFrame")!!)
        waitUntil(20) { paywall.phoneSheet() != null }
        assertNull(paywall.phoneSheet())
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
    }

    // The phone-number sheet as the payment route shows it for a ruble tariff: Continue waits for a full number, then
    // shows its words under the field and takes a finger's tap; a failed carrier lookup clears the field; the carrier
    // stand-in's native flow starts the SMS billing on the backend, which leaves premium locked.
    @Test
    fun thePhoneSheetTakesAFullNumberStartsOverOnAnErrorAndTheCarrierInitLeavesPremiumLocked() {
        val paywall = openPaywall()
        createUser(signUp = true)
        val product = Product2("premium_1_month", "RUB", BigDecimal("299"), BigDecimal("299"), BigDecimal.ZERO, 0, "", true, "")
        koin.get<PaymentMethodContract>().showSmsBilling(TariffInfo(Tariff(TariffName.PREMIUM, "premium_1_month",
            TariffDuration.P1M, 0), product), emptyList(), StringResource.StringValue("Pay"), StringResource.StringValue("by SMS"))
        assertTrue(waitUntil { paywall.phoneSheet()?.view != null })
        val sheet = paywall.phoneSheet()!!.requireView()
        val phone = paywall.view("phoneEditText", sheet) as EditText
        val button = paywall.view("mainButtonFrame", sheet)!!
        phone.setText("+7 912 345 67")
        waitUntil(20) { button.isEnabled }
        assertFalse(button.isEnabled)
        phone.setText("+7 912 345 67 89")
        assertTrue(waitUntil { button.isEnabled })
        assertEquals(listOf("Pay", "by SMS"), button.texts())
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
