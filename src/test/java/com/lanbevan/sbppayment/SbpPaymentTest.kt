package com.lanbevan.sbppayment

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.payment.PaymentMethodContract
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.openProfileTab
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.texts
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.domain.withText
import com.lanbevan.login.TestBackend
import com.lanbevan.paymentmethod.PaymentMethodFragment
import com.lanbevan.paymentmethod.withGoogleServices
import com.lanbevan.paymentmethod.yearTariff
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.banks.BankStandIn

@RunWith(RobolectricTestRunner::class)
class SbpPaymentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()
    private val bank = BankStandIn().also { System.setProperty("sbp.banks", it.sbpBanks) }

    @After
    fun stop() {
        System.clearProperty("sbp.banks")
        bank.close()
        FirebaseRemoteConfig.serve(emptyMap())
    }

    private fun opened(): Intent {
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    /** A signed-in user (payment method Multi_v4, Google services) on the paywall over Home's profile tab, who taps the
     *  year tariff's SBP button and gives the receipt's e-mail, asked once: the paywall, with the SBP sheet opening. */
    private fun openSbpSheet(): ActivityController<PremiumPitchActivity> {
        TestBackend.connect()
        FirebaseRemoteConfig.serve(mapOf("paymentMethods" to "Multi_v4"))
        withGoogleServices()
        signInUser()
        TestBackend.signUp(koin.get<LocalData>().userId)
        touch(openHome().openProfileTab())
        val paywall = Robolectric.buildActivity(PremiumPitchActivity::class.java, opened()).setup()
        val fragments = paywall.get().supportFragmentManager
        koin.get<PaymentMethodContract>().showTariffScreen(yearTariff, emptyList())
        val sbpButton = { fragments.fragments.filterIsInstance<PaymentMethodFragment>().firstOrNull()?.view?.findViewById<View>(R.id.sbpButton) }
        assertTrue(waitUntil { sbpButton()?.isShown == true })
        touch(sbpButton()!!)
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.window!!.decorView.touchables.filterIsInstance<EditText>().single().setText("payer@x.y")
        touch(ask.getButton(DialogInterface.BUTTON_POSITIVE))
        return paywall
    }

    private fun PremiumPitchActivity.sbpSheet() =
        supportFragmentManager.fragments.filterIsInstance<SbpPaymentFragment>().firstOrNull()?.view

    // Over the paywall the tariff's payment sheet (payment method Multi_v4, on a phone with Google services)
    // offers SBP; after the receipt's e-mail the SBP sheet lists the bank stand-in's banks, the default ones first and
    // none without an app. Its default-bank button opens the backend's order link, a bank's row the same link under its
    // scheme; back in the app the order is checked and stays unpaid.
    @Test
    @Config(qualifiers = "ru") // SBP is offered in Russian
    fun sbpOpensTheOrdersLinkInTheChosenBankAndLeavesItUnpaid() {
        val localData = koin.get<LocalData>()
        val paywall = openSbpSheet()
        val sheet = { paywall.get().sbpSheet() }
        val banks = { sheet()?.findViewById<View>(R.id.banks_recyclerView) }
        // the list comes from the network after the sheet shows
        assertTrue(waitUntil { banks()?.isShown == true && banks()!!.texts().isNotEmpty() })
        assertEquals(listOf("Сбербанк", "Т-Банк", "Банк ВТБ", "Точка", "Совкомбанк"), banks()!!.texts())

        val openBank = sheet()!!.findViewById<TextView>(R.id.openDefaultBank_button)
        assertEquals(paywall.get().getString(R.string.common_default), openBank.text.toString())
        touch(openBank)
        val order = opened()
        assertEquals(Intent.ACTION_VIEW, order.action)
        val link = order.dataString!!
        assertTrue(link, link.matches(Regex("https://qr\\.nspk\\.ru/[0-9A-Z]{32}\\?type=02&sum=149000&cur=RUB")))
        // back from the bank's app: the app checks the order, which the backend keeps unpaid
        paywall.pause().resume()
        waitUntil(140) { koin.get<LicenseManager>().isActive.blockingFirst() }
        assertTrue(localData.shouldVerifySbpPayment)

        touch(banks()!!.withText("Т-Банк")!!)
        val inBank = opened()
        assertEquals(Intent.ACTION_VIEW, inBank.action)
        assertEquals("bank100000000004:" + link.substringAfter(':'), inBank.dataString)
        assertFalse(koin.get<LicenseManager>().isActive.blockingFirst())
    }

    // When the SBP bank list can't be fetched, the SBP sheet stops its spinner and still offers its default-bank
    // button.
    @Test
    @Config(qualifiers = "ru") // SBP is offered in Russian
    fun aFailedBankListStopsTheSpinnerAndLeavesTheDefaultBank() {
        System.setProperty("sbp.banks", bank.sbpBanks.replace("c2bmembers.json", "missing.json"))
        val paywall = openSbpSheet()
        val sheet = { paywall.get().sbpSheet() }
        val openBank = { sheet()?.findViewById<TextView>(R.id.openDefaultBank_button) }
        // the order is made, then the list's request fails: the spinner goes, the default-bank button stays
        assertTrue(waitUntil { openBank()?.isShown == true })
        assertTrue("the sheet still spins", waitUntil { !sheet()!!.findViewById<View>(R.id.progressBar).isShown })
        assertEquals(paywall.get().getString(R.string.common_default), openBank()!!.text.toString())
    }
}
