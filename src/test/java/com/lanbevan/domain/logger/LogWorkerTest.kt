package com.lanbevan.domain.logger

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.FileIOAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.usecase.BankLogUploader
import com.lanbevan.login.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Bank-import logs saved on the device go to the backend stand-in (stubs/backend) from the periodic LogWorker. */
@RunWith(RobolectricTestRunner::class)
class LogWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()
    private val files = koin.get<FileIOAction>()

    /** WorkManager keeps one instance a process (an earlier test may have started it): this test starts its own. */
    private fun forgetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() = forgetWorkManager()

    private fun logsAfter(expected: Int): Int {
        repeat(50) { if (files.listLogFiles().size != expected) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }
        return files.listLogFiles().size
    }

    @Test
    fun theLogWorkerSendsTheSavedLogsOfASyncingUserAndDeletesThem() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        })
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
        TestBackend.connect()
        TestBackend.signUp("logs${System.nanoTime()}")
        koin.get<TransactionRunner>().transaction { koin.get<UserDAO>().create(UserEntity("local", "local@example.com", currency = "RUB")) }
        koin.get<LocalData>().userId = "local"
        koin.get<BankLogUploader>().saveBankLog("tinkoff", "login ok")
        assertEquals(1, logsAfter(1))

        LogScheduler(app).schedulePeriodicLogWork()
        Thread.sleep(500)
        assertEquals(1, logsAfter(1)) // no sync licence: nothing is sent

        val now = System.currentTimeMillis()
        koin.get<LicenseManager>().setLicense(LicenseHolder(listOf(License(1, "premium", LicenseType.PREMIUM, LicenseDuration.MONTH, now + 60_000, "p", true, false, 10)), emptyList()))
        LogScheduler(app).schedulePeriodicLogWork() // the next run
        assertEquals(0, logsAfter(0))
    }
}
