package com.lanbevan.domain.logger

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.data.AndroidConnectivityChecker
import com.lanbevan.database.dao.UserDAOImpl
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.TestDevice
import com.lanbevan.domain.actions.FileIOAction
import com.lanbevan.domain.actions.SendBankLogAction
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.usecase.BankLogUploader
import com.lanbevan.network.backend.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Job 86: bank-import logs saved on the device go to the backend stand-in (stubs/backend) from the periodic LogWorker. */
@RunWith(RobolectricTestRunner::class)
class LogWorkerTest {
    private val backend = TestBackend()
    private val device = TestDevice()
    private val files = FileIOAction(device.app, AppSchedulers)
    private val uploader = BankLogUploader(files, SendBankLogAction(device.localData, backend.api), device.user, device.licenses,
        device.realUser, AndroidConnectivityChecker(device.app), device.localData)

    /** WorkManager keeps one instance a process (an earlier test may have started it): this test starts its own. */
    private fun forgetWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        forgetWorkManager()
        stopKoin()
        backend.server.shutdown()
    }

    private fun logsAfter(expected: Int): Int {
        repeat(50) { if (files.listLogFiles().size != expected) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }
        return files.listLogFiles().size
    }

    @Test
    fun theLogWorkerSendsTheSavedLogsOfASyncingUserAndDeletesThem() {
        val connectivity = device.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        })
        loadKoinModules(module { single { uploader } })
        forgetWorkManager()
        WorkManager.initialize(device.app, Configuration.Builder().build())
        device.db.transaction { UserDAOImpl(device.db).create(UserEntity("local", "local@example.com", currency = "RUB")) }
        device.localData.userId = "local"
        uploader.saveBankLog("tinkoff", "login ok")
        assertEquals(1, logsAfter(1))

        LogScheduler(device.app).schedulePeriodicLogWork()
        Thread.sleep(500)
        assertEquals(1, logsAfter(1)) // no sync licence: nothing is sent

        val now = System.currentTimeMillis()
        device.licenses.setLicense(LicenseHolder(listOf(License(1, "premium", LicenseType.PREMIUM, LicenseDuration.MONTH, now + 60_000, "p", true, false, 10)), emptyList()))
        LogScheduler(device.app).schedulePeriodicLogWork() // the next run
        assertEquals(0, logsAfter(0))
    }
}
