package com.lanbevan.promocode

import android.widget.EditText
import android.widget.TextView
import com.lanbevan.login.openProfile
import app.model.PromoTariffStore
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.profile.promocode.PromoCodeNavigator
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.domain.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A promo code that the backend knows stores its tariffs and opens the paywall; an empty or unknown one is refused.
@RunWith(RobolectricTestRunner::class)
class PromoCodeFragmentTest {
    @Before
    fun connect() = TestBackend.connect()

    private val activity by lazy { openProfile() }

    private fun activate(code: String): PromoCodeFragment {
        activity
        GlobalContext.get().get<PromoCodeNavigator>().open()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("promo_code_fragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("promo_code_fragment") as PromoCodeFragment
        sheet.requireView().findViewById<EditText>(R.id.promoCodeView).setText(code)
        val button = sheet.requireView().findViewById<TextView>(R.id.promoCodeActivate)
        assertEquals(activity.getString(R.string.promocode_activation_btn), button.text.toString())
        touch(button)
        return sheet
    }

    private fun error(sheet: PromoCodeFragment) = sheet.requireView().findViewById<TextView>(R.id.promoCodeError).text.toString()

    @Test
    fun aKnownCodeOpensThePaywallWithItsTariffs() {
        activate("SPRING30")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(PremiumPitchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("premium_1y", GlobalContext.get().get<PromoTariffStore>().tariffs?.tariffs?.single()?.purchaseID)
    }

    @Test
    fun anEmptyOrUnknownCodeIsRefused() {
        val empty = activate("")
        idleUntil { error(empty).isNotEmpty() }
        assertEquals(activity.getString(R.string.promocode_error_enter_code), error(empty))
        empty.dismiss()
        val unknown = activate("WINTER")
        assertTrue(idleUntil { error(unknown).isNotEmpty() })
        assertEquals(activity.getString(R.string.promocode_error_not_found), error(unknown))
        // the refused code's alert mark shows beside its error
        assertTrue(unknown.requireView().findViewById<android.widget.ImageView>(R.id.promoCodeAlert).run { isShown && drawable != null })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
