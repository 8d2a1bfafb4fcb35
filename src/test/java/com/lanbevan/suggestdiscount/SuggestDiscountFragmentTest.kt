package com.lanbevan.suggestdiscount

import android.view.View
import app.model.Tariff
import app.model.TariffInfo
import com.lanbevan.bankcard.BankCardActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

// Accepting the discount offer with no saved card goes on to the card form and closes the offer.
@RunWith(RobolectricTestRunner::class)
class SuggestDiscountFragmentTest {
    @Test
    fun acceptingTheOfferOpensTheCardForm() {
        TestBackend.connect()
        val host = openProfile()
        val tariff = TariffInfo(Tariff(TariffName.PREMIUM, "premium_1y", TariffDuration.P1Y, 1, 2),
            Product2("premium_1y", "RUB", BigDecimal("1490"), BigDecimal("1490"), BigDecimal.ZERO, 0, "", true, ""))
        GlobalContext.get().get<SuggestDiscountNavigation>().showSuggestDiscount(tariff, emptyList())
        fun offer() = host.supportFragmentManager.findFragmentByTag("suggest_discount_fragment")
        idleUntil { offer()?.view != null }
        offer()!!.requireView().findViewById<View>(R.id.continueButton).performClick()
        assertTrue(idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null })
        assertEquals(BankCardActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
        assertTrue(idleUntil { offer() == null })
    }
}
