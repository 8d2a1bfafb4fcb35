package com.lanbevan.paymentmethod

import android.view.View
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.sbppayment.SbpPaymentFragment
import payment.PaymentMethodsShower
import app.model.Tariff
import com.google.android.material.textfield.TextInputLayout
import app.model.TariffInfo
import app.payment.PaymentMethodContract
import com.lanbevan.bankcard.BankCardActivity
import com.lanbevan.bankcard.R
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

// Jobs 94-98, 102: without Google services (their stand-ins) the tariff's payment sheet leaves the card as the only
// method; card (3-D Secure), store and SBP payments stay unpaid, and a success ends on the payment-success screen.
@RunWith(RobolectricTestRunner::class)
class PaymentMethodFragmentTest {
    private val tariff = TariffInfo(Tariff(TariffName.PREMIUM, "premium_1y", TariffDuration.P1Y, 1, 2),
        Product2("premium_1y", "RUB", BigDecimal("1490"), BigDecimal("1490"), BigDecimal.ZERO, 0, "", true, ""))
    private val localData get() = GlobalContext.get().get<LocalData>()
    private lateinit var host: ProfileActivity

    @Before
    fun openHost() {
        TestBackend.connect()
        localData.paymentMethods.saveValue("Multi_v4")
        host = openProfile()
    }

    private fun licensed() = GlobalContext.get().get<LicenseManager>().isActive.blockingFirst()

    private fun openCardForm(): BankCardActivity {
        GlobalContext.get().get<PaymentMethodContract>().showTariffScreen(tariff, emptyList())
        assertTrue(idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null })
        val form = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(BankCardActivity::class.java.name, form.component?.className)
        return Robolectric.buildActivity(BankCardActivity::class.java, form).setup().get()
    }

    @Test
    fun withoutGooglePayTheSheetGoesStraightToTheCardForm() {
        openCardForm()
        assertTrue(idleUntil { host.supportFragmentManager.findFragmentByTag("payment_method_fragment") == null })
    }

    @Test
    fun aCardPaymentIsRefusedAndAWrongCardNumberFlagged() {
        val form = openCardForm()
        fun field(id: Int) = form.findViewById<TextInputLayout>(id).editText!!
        field(R.id.cardNumber).setText("4242424242424241")
        field(R.id.expires).setText("1230")
        field(R.id.cvv).setText("123")
        field(R.id.mail).setText("payer@x.y")
        form.findViewById<View>(R.id.subscribeButton).performClick()
        assertTrue(idleUntil { field(R.id.cardNumber).error != null })
        field(R.id.cardNumber).setText("4242424242424242")
        Thread.sleep(700) // past the button's debounce
        form.findViewById<View>(R.id.subscribeButton).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertFalse(licensed())
    }

    @Test
    fun thePlayStoreStandInLeavesTheAppUnpaid() {
        GlobalContext.get().get<BillingService>().logEvent(tariff.tariff.purchaseID, BillingService.MetaInfo("fromScreen"))
        idleUntil { false }
        assertFalse(licensed())
    }

    @Test
    fun sbpMakesAnOrderThatStaysUnpaid() {
        TestBackend.signUp("u98")
        GlobalContext.get().get<PaymentMethodsShower>().showPaymentMethods(tariff.tariff.priceId, "user@x.y")
        assertTrue(idleUntil { localData.shouldVerifySbpPayment })
        assertTrue(host.supportFragmentManager.findFragmentByTag("payment_method_fragment") is SbpPaymentFragment)
        assertFalse(licensed())
    }

    @Test
    fun aSuccessEndsOnThePaymentSuccessScreen() {
        GlobalContext.get().get<PaymentMethodContract>().showSuccess(tariff)
        assertTrue(idleUntil { shadowOf(host).peekNextStartedActivity() != null })
        val success = shadowOf(host).nextStartedActivity
        assertEquals(PaymentSuccessActivity::class.java.name, success.component?.className)
        assertEquals("Premium", success.getStringExtra("tariff_name"))
    }
}
