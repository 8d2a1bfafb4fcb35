package com.lanbevan.suggestdiscount

import android.view.View
import app.model.Tariff
import app.model.TariffInfo
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.bankcard.BankCardActivity
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import discountnavigation.SuggestDiscountNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

// Accepting the discount offer with no saved card goes on to the card form and closes the offer.
@RunWith(RobolectricTestRunner::class)
class SuggestDiscountFragmentTest {
    private val tariff = TariffInfo(Tariff(TariffName.PREMIUM, "premium_1y", TariffDuration.P1Y, 1, 2),
        Product2("premium_1y", "RUB", BigDecimal("1490"), BigDecimal("1490"), BigDecimal.ZERO, 0, "", true, ""))

    @Test
    fun acceptingTheOfferOpensTheCardForm() {
        TestBackend.connect()
        val host = openProfile()
        GlobalContext.get().get<SuggestDiscountNavigation>().showSuggestDiscount(tariff, emptyList())
        fun offer() = host.supportFragmentManager.findFragmentByTag("suggest_discount_fragment")
        idleUntil { offer()?.view != null }
        offer()!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        assertTrue(idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null })
        assertEquals(BankCardActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
        assertTrue(idleUntil { offer() == null })
    }

    // A turn of the screen rebuilds the offer without create; it comes back and still takes the card form.
    @Test
    fun theOfferSurvivesATurnOfTheScreen() {
        TestBackend.connect()
        val screen = Robolectric.buildActivity(ProfileActivity::class.java,
            ProfileActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        GlobalContext.get().get<SuggestDiscountNavigation>().showSuggestDiscount(tariff, emptyList())
        fun offer() = screen.get().supportFragmentManager.findFragmentByTag("suggest_discount_fragment")
        idleUntil { offer()?.view != null }
        screen.recreate()
        assertTrue(idleUntil { offer()?.view != null })
        offer()!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        assertTrue(idleUntil { shadowOf(screen.get()).peekNextStartedActivityForResult() != null })
    }
}
