package com.lanbevan.coinkeeper3.presentation.pitch

import app.model.PromoTariffStore
import app.model.Tariff
import app.model.TariffBundle
import app.model.TariffInfo
import app.money.DecimalFormatter
import app.money.MoneyFormatter
import app.payment.PaymentMethodContract
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.billing.ProductId
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.utils.StringResource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Locale

// Job 93: the paywall's tariffs for each place, and what a tariff button does with the store.
@RunWith(RobolectricTestRunner::class)
class PitchCommonHelperTest {

    private val day = 24 * 3600 * 1000L
    private val now = 100 * day
    private val calls = mutableListOf<String>()
    private val localData = GlobalContext.get().get<LocalData>()
    private val bundles = TariffsBundleAction(fake(), fake())
    private val billingState = Observable.just<BillingService.BillingState>(BillingService.BillingState.Error)

    private inline fun <reified T> fake(noinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            when (m.returnType) {
                Scheduler::class.java -> Schedulers.trampoline()
                Locale::class.java -> Locale.US
                else -> answer(m.name, a ?: emptyArray()).also { calls += m.name }
            }
        } as T

    private val billing = fake<BillingService> { name, args ->
        when (name) {
            "getPurchaseUpdates" -> billingState
            "checkPurchaseState" -> Single.just(product(args[0] as String))
            else -> null
        }
    }
    private val locales = fake<app.resources3.LocaleManager>()
    private val helper = PitchCommonHelper(
        fake<app.resources3.TimeProvider> { name, _ -> if (name == "getTime") now else 0L },
        localData, PromoTariffStore(), bundles, billing,
        MoneyFormatter(DecimalFormatter(locales), CurrencyHelper(locales), fake()),
        fake(), fake<PaymentMethodContract>(), fake(),
    )

    private fun product(id: String, currency: String = "USD") =
        Product2(id, currency, BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ZERO, 0, "", true, "")

    private fun ids(place: TariffPlace) = helper.observeTariffs(false, place).blockingFirst().map { it.purchaseID }

    @Test
    fun `places without tariffs of their own use the catalog, and a new user sees the onboarding set`() {
        localData.pitchFirstShown = now - 2 * day
        assertEquals(listOf(ProductId.PREMIUM_3_YEARS, ProductId.PREMIUM_1_YEAR, ProductId.PREMIUM_1_MONTH).map { it.value }, ids(TariffPlace.UP_SALE))
        localData.pitchFirstShown = now - day / 2
        assertEquals(listOf(ProductId.PREMIUM_1_YEAR_SALE, ProductId.PREMIUM_3_YEARS, ProductId.PREMIUM_1_MONTH).map { it.value }, ids(TariffPlace.REGULAR))
    }

    @Test
    fun `a running sale replaces the tariffs except on the first onboarding screen`() {
        val sale = Tariff(TariffName.PREMIUM, "sale.id", TariffDuration.P1Y, 0)
        bundles.saveTariffs(TariffBundle(emptyList(), listOf(sale), now - 1, now + 1))
        assertEquals(listOf("sale.id"), ids(TariffPlace.PAGE_SALE))
        assertEquals(listOf(ProductId.PREMIUM_1_YEAR_SALE.value), ids(TariffPlace.ONBOARDING_1))
        bundles.saveTariffs(TariffBundle(emptyList(), listOf(sale), now - 2, now))
        assertEquals(3, ids(TariffPlace.PAGE_SALE).size)
    }

    private fun buy(): TariffInfo {
        val info = TariffInfo(Tariff(TariffName.PREMIUM, "p.1mo", TariffDuration.P1M, 0), helper.getProduct("p.1mo"))
        calls.clear()
        helper.purchaseTariff(info, emptyList(), "tip", Schedulers.trampoline(), CompositeDisposable(), StringResource.Empty2, StringResource.Empty2)
        return info
    }

    @Test
    fun `a tariff button asks the store only, and a failed multi-method purchase offers a discount`() {
        buy()
        assertEquals(listOf("logEvent"), calls)
        localData.paymentMethods.saveValue("Multi_v2")
        buy()
        assertEquals(listOf("logEvent", "getPurchaseUpdates", "showSuggestDiscount"), calls)
        localData.paymentMethods.saveValue("ContextDiscount")
        buy()
        assertEquals(listOf("showTariffScreen"), calls)
    }
}
