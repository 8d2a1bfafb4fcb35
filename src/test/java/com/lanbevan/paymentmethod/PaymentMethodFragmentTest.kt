package com.lanbevan.paymentmethod

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.domain.billing.BillingService
import quasavia.CloudpaymentPurchaseUseCase
import app.model.Tariff
import com.google.android.material.textfield.TextInputLayout
import app.model.TariffInfo
import app.payment.PaymentMethodContract
import com.lanbevan.bankcard.BankCardActivity
import com.lanbevan.bankcard.R
import com.lanbevan.coinkeeper3.R as AppR
import com.lanbevan.domain.utils.PreferencesStore
import io.reactivex.Single
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.core.webview.WebViewActivity
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.domain.touch
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The year's premium tariff at 1490 rubles, as the paywall hands it to the payment sheet. */
internal val yearTariff = TariffInfo(Tariff(TariffName.PREMIUM, "premium_1y", TariffDuration.P1Y, 1, 2),
    Product2("premium_1y", "RUB", BigDecimal("1490"), BigDecimal("1490"), BigDecimal.ZERO, 0, "", true, ""))

/** A phone with Google services: the platform answers authorized. */
internal fun withGoogleServices() {
    val phone = GlobalContext.get().get<PreferencesStore>()
    loadKoinModules(module { single<PreferencesStore> { object : PreferencesStore by phone { override fun observeAuthorized() = Single.just(true) } } })
}

// Without Google services (their stand-ins) the tariff's payment sheet leaves the card as the only
// method; card (3-D Secure) and store payments stay unpaid, and a success ends on the payment-success screen
// (SBP: SbpPaymentTest).
@RunWith(RobolectricTestRunner::class)
class PaymentMethodFragmentTest {
    private val localData get() = GlobalContext.get().get<LocalData>()
    private lateinit var host: ProfileActivity

    @Before
    fun openHost() {
        TestBackend.connect()
        // the profile opens alone: no LaunchActivity, so no remote-config fetch runs that would overwrite this value
        localData.paymentMethods.saveValue("Multi_v4")
        host = openProfile()
    }

    private fun licensed() = GlobalContext.get().get<LicenseManager>().isActive.blockingFirst()

    private fun openCardForm(beforeForm: () -> Unit = {}): BankCardActivity {
        GlobalContext.get().get<PaymentMethodContract>().showTariffScreen(yearTariff, emptyList())
        assertTrue(idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null })
        val form = shadowOf(host).nextStartedActivityForResult.intent
        shadowOf(host).nextStartedActivity // the same start, as the list of all starts holds it
        assertEquals(BankCardActivity::class.java.name, form.component?.className)
        beforeForm()
        return Robolectric.buildActivity(BankCardActivity::class.java, form).setup().get()
    }

    /** One card form, also when the saved cards (none) come again meanwhile, as the profile screen's refresh brings them. */
    @Test
    fun withoutGooglePayTheSheetGoesStraightToTheCardForm() {
        GlobalContext.get().get<PaymentMethodContract>().showTariffScreen(yearTariff, emptyList())
        assertTrue(idleUntil { GlobalContext.get().get<CloudpaymentPurchaseUseCase>().updateAll().blockingAwait()
            shadowOf(host).peekNextStartedActivityForResult() != null && host.supportFragmentManager.findFragmentByTag("payment_method_fragment") == null })
        assertEquals(BankCardActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
        assertNull(shadowOf(host).nextStartedActivityForResult)
    }

    /** With no additional discount the form shows the tariff's full price, its fields' hints and the privacy link. */
    @Test
    fun theCardFormShowsTheTariffsPrice() {
        val form = openCardForm()
        val prices = form.findViewById<TextView>(R.id.prices)
        assertTrue(idleUntil { prices.text.isNotEmpty() })
        assertEquals("₽ 1,490", prices.text.toString())
        assertFalse(form.findViewById<View>(R.id.discount).isShown)
        assertEquals(listOf(R.string.bankcard_number, R.string.bankcard_expiration, R.string.bankcard_cvv, R.string.bankcard_email_example).map(form::getString),
            listOf(R.id.cardNumber, R.id.expires, R.id.cvv, R.id.mail).map { form.findViewById<TextInputLayout>(it).hint.toString() })
        val privacy = form.findViewById<TextView>(R.id.privacy)
        assertEquals(form.getString(R.string.privacy_policy), privacy.text.toString())
        touch(privacy)
        assertTrue(idleUntil { shadowOf(form).peekNextStartedActivity() != null })
        assertEquals(WebViewActivity::class.java.name, shadowOf(form).nextStartedActivity.component?.className)
    }

    /** Before the server's discount answers, the form claims no discount off the price. */
    @Test
    fun beforeTheDiscountAnswersTheFormClaimsNoDiscount() {
        val purchases = GlobalContext.get().get<CloudpaymentPurchaseUseCase>()
        val form = openCardForm { loadKoinModules(module { single<CloudpaymentPurchaseUseCase> {
            object : CloudpaymentPurchaseUseCase by purchases { override fun getAdditionalDiscount() = Single.never<Double>() } } }) }
        // the first state is drawn (its tariff line), with no "100 %" off
        assertTrue(idleUntil { form.findViewById<TextView>(R.id.duration).text.isNotEmpty() })
        assertFalse(form.findViewById<View>(R.id.discount).isShown)
    }

    /** The texts a screen or dialog shows, top to bottom. */
    private fun shown(view: View): List<TextView> = if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() })
    private fun texts(view: View) = shown(view).map { it.text.toString() }

    @Test
    fun aCardPaymentIsRefusedAndAWrongCardNumberFlagged() {
        // a user as onboarding and the session's start make one: the payment registers the typed email, then pays
        signInUser()
        GlobalContext.get().get<SignupUseCase>().signupIfNeeded().blockingAwait()
        val form = openCardForm()
        fun field(id: Int) = form.findViewById<TextInputLayout>(id).editText!!
        field(R.id.cardNumber).setText("4111 1111 1111 1112")
        field(R.id.expires).setText("09/29")
        field(R.id.cvv).setText("123")
        field(R.id.mail).setText("payer@x.y")
        form.findViewById<View>(R.id.subscribeButton).performClick()
        assertTrue(idleUntil { field(R.id.cardNumber).error != null })
        assertEquals(form.getString(R.string.bankcard_invalid_cardnumber), field(R.id.cardNumber).error.toString())
        field(R.id.cardNumber).setText("4111 1111 1111 1111")
        Thread.sleep(700) // past the button's debounce
        form.findViewById<View>(R.id.subscribeButton).performClick()
        // the stand-in declines the payment: the refusal shows over the one card form
        assertTrue(idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertEquals(listOf(form.getString(R.string.bankcard_payment_error_title), form.getString(R.string.bankcard_payment_rejected),
            form.getString(R.string.common_done)), texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertNull(shadowOf(host).peekNextStartedActivity())
        assertFalse(licensed())
    }

    @Test
    fun thePlayStoreStandInLeavesTheAppUnpaid() {
        GlobalContext.get().get<BillingService>().logEvent(yearTariff.tariff.purchaseID, BillingService.MetaInfo("fromScreen"))
        idleUntil { false }
        assertFalse(licensed())
    }

    /** On a phone with Google services (and no Google Pay, the stand-in's answer) the sheet offers the store, the card and
     * SBP, each button with its word. */
    @Test
    // SBP is offered in Russian
    @Config(qualifiers = "ru")
    fun withGoogleServicesTheSheetOffersTheStoreTheCardAndSbp() {
        withGoogleServices()
        GlobalContext.get().get<PaymentMethodContract>().showTariffScreen(yearTariff, emptyList())
        val sheet = { host.supportFragmentManager.findFragmentByTag("payment_method_fragment")?.view }
        assertTrue(idleUntil { sheet()?.findViewById<View>(AppR.id.sbpButton)?.isShown == true })
        val buttons = listOf(AppR.id.storeButton, AppR.id.googlePayButton, AppR.id.cardButton, AppR.id.sbpButton).map { sheet()!!.findViewById<TextView>(it) }
        assertEquals(listOf(AppR.string.bankcard_googleplay, AppR.string.bankcard_bankcard, AppR.string.sbp_snack_payment_text).map(host::getString),
            buttons.filter { it.isShown }.map { it.text.toString() })
    }

    /** A turn of the screen rebuilds the sheet without newInstance; it comes back, still offering the card. */
    @Test
    fun theSheetSurvivesATurnOfTheScreen() {
        withGoogleServices()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        GlobalContext.get().get<PaymentMethodContract>().showTariffScreen(yearTariff, emptyList())
        val card = { screen.get().supportFragmentManager.findFragmentByTag("payment_method_fragment")?.view?.findViewById<View>(AppR.id.cardButton) }
        assertTrue(idleUntil { card()?.isShown == true })
        screen.recreate()
        assertTrue(idleUntil { card()?.isShown == true })
    }

    @Test
    fun aSuccessEndsOnThePaymentSuccessScreen() {
        GlobalContext.get().get<PaymentMethodContract>().showSuccess(yearTariff)
        assertTrue(idleUntil { shadowOf(host).peekNextStartedActivity() != null })
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(PaymentSuccessActivity::class.java.name, opened.component?.className)
        val success = Robolectric.buildActivity(PaymentSuccessActivity::class.java, opened).setup().get()
        val content = success.findViewById<ViewGroup>(android.R.id.content)
        assertEquals(listOf(R.string.bankcard_payment_success_title, R.string.bankcard_payment_success_text).map(success::getString) +
            listOf("Premium", success.getString(R.string.tariff_premium_oneyear), success.getString(R.string.common_done)), texts(content))
        shown(content).last().performClick()
        assertTrue(success.isFinishing)
    }
}
