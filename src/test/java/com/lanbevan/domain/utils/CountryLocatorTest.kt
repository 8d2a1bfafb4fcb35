package com.lanbevan.domain.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.FlowProvider
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.injector.di.module.networkModule
import com.sun.net.httpserver.HttpServer
import dialer.DialerCheckerImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ipinfo.IpInfoApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** The country from the two IP lookups (an HTTP server on this machine, named by the ipinfo.base setting) and the SIM. */
@RunWith(RobolectricTestRunner::class)
class CountryLocatorTest {
    companion object { // one server: the DI's Retrofit single outlives the Koin application that made it
        private val calls = AtomicInteger()
        private val ipInfo = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            mapOf("/freegeoip/json" to """{"country_code":"DE"}""", "/ipinfo/json" to """{"country":"de"}""").forEach { (path, body) ->
                createContext(path) { calls.incrementAndGet(); it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write(body.toByteArray()) } }
            }
            start()
        }

        @AfterClass @JvmStatic
        fun stop() = ipInfo.stop(0)
    }
    private val app = RuntimeEnvironment.getApplication()
    private val localData = GlobalContext.get().get<LocalData>()
    private val cleared = PublishSubject.create<Unit>()
    private val locator = run {
        System.setProperty("ipinfo.base", "http://127.0.0.1:${ipInfo.address.port}/")
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("US")
        CountryLocator(koinApplication { modules(networkModule) }.koin.get<IpInfoApi>(), DialerCheckerImpl(app), localData,
            object : HasDisposable { override val disposable = CompositeDisposable() },
            object : FlowProvider { override val flow = cleared }, AppSchedulers)
    }

    private fun awaitCountry(): String {
        repeat(100) { if (localData.locatedCountry.isEmpty()) Thread.sleep(100) }
        return localData.locatedCountry
    }

    @Test
    fun theCountryMostSourcesNameIsStored() {
        locator.start()
        assertEquals("de", awaitCountry()) // two lookups against the SIM's "us"
    }

    @Test
    fun aStoredCountryIsKeptUntilTheDataIsCleared() {
        localData.locatedCountry = "fr"
        val before = calls.get()
        locator.start()
        Thread.sleep(300)
        assertEquals(before, calls.get())

        localData.locatedCountry = ""
        cleared.onNext(Unit)
        assertEquals("de", awaitCountry())
        assertEquals(before + 2, calls.get())
    }
}
