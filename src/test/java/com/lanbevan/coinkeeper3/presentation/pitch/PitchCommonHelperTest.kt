package com.lanbevan.coinkeeper3.presentation.pitch

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.model.Tariff
import app.model.TariffBundle
import app.model.TariffInfo
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.billing.ProductId
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.utils.StringResource
import com.lanbevan.paymentmethod.PaymentSuccessActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.math.BigDecimal

// The paywall's tariffs for each place, and what a tariff button does with the store.
@RunWith(RobolectricTestRunner::class)
class PitchCommonHelperTest {

    private val day = 24 * 3600 * 1000L
    private val now = System.currentTimeMillis()
    private val calls = mutableListOf<String>()

    // the store, replaced: the billing stand-in has no products, so no purchase of its own ends in a state
    private val billing = Proxy.newProxyInstance(BillingService::class.java.classLoader, arrayOf(BillingService::class.java)) { _, m, _ ->
        calls += m.name
        if (m.name == "getPurchaseUpdates") Observable.just<BillingService.BillingState>(BillingService.BillingState.Error) else null
    } as BillingService
    private val koin = GlobalContext.get().also { loadKoinModules(module { single { billing } }) }
    private val localData = koin.get<LocalData>()
    private val bundles = koin.get<TariffsBundleAction>()
    private val helper = koin.get<PitchCommonHelper>()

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
        bundles.saveTariffs(TariffBundle(emptyList(), listOf(sale), now - day, now + day))
        assertEquals(listOf("sale.id"), ids(TariffPlace.PAGE_SALE))
        assertEquals(listOf(ProductId.PREMIUM_1_YEAR_SALE.value), ids(TariffPlace.ONBOARDING_1))
        bundles.saveTariffs(TariffBundle(emptyList(), listOf(sale), now - 2 * day, now - day))
        assertEquals(3, ids(TariffPlace.PAGE_SALE).size)
    }

    @Test
    fun `a tariff button asks the store only, and a failed multi-method purchase offers a discount`() {
        // a screen of the program is open: the offers show over it, each sheet noted as it comes
        Robolectric.buildActivity(PaymentSuccessActivity::class.java, PaymentSuccessActivity.createIntent(ApplicationProvider.getApplicationContext(), "", ""))
            .setup().get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) { calls += f.tag!! }
            }, false)
        val info = TariffInfo(Tariff(TariffName.PREMIUM, "p.1mo", TariffDuration.P1M, 0),
            Product2("p.1mo", "USD", BigDecimal.TEN, BigDecimal.TEN, BigDecimal.ZERO, 0, "", true, ""))
        fun buy(methods: String?): List<String> {
            methods?.let { localData.paymentMethods.saveValue(it) }
            calls.clear()
            helper.purchaseTariff(info, emptyList(), "tip", Schedulers.trampoline(), CompositeDisposable(), StringResource.Empty2, StringResource.Empty2)
            shadowOf(Looper.getMainLooper()).idle()
            return calls.toList()
        }
        assertEquals(listOf("logEvent"), buy(null))
        assertEquals(listOf("logEvent", "getPurchaseUpdates", "suggest_discount_fragment"), buy("Multi_v2"))
        assertEquals(listOf("payment_method_fragment"), buy("ContextDiscount"))
    }
}
