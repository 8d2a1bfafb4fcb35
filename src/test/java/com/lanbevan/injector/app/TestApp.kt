package com.lanbevan.injector.app

import androidx.work.Configuration
import androidx.work.WorkManager
import app.resources3.Log2
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import java.security.Security

/**
 * Robolectric runs this in place of the manifest's App (it looks for "Test" + its name): every test starts the
 * program as App does, and Koin is stopped after it, as a process that ends would drop it.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun onCreate() {
        // Robolectric leaves the process name null once the manifest's <application> has meta-data (Play services'
        // version); a device names the main process after the package, and WorkManager runs work only there
        applicationInfo.processName = applicationInfo.processName ?: packageName
        // what the manifest's startup initializer does on a device; Robolectric leaves WorkManager to the test
        if (!WorkManager.isInitialized()) WorkManager.initialize(this, Configuration.Builder().build())
        // Robolectric's Conscrypt, once a test has taken it out, would leave OkHttp's platform (cached at its first
        // call) on a trust manager it can't use; every test takes the JVM's TLS, as the backend stand-in's tests do
        Security.removeProvider("Conscrypt")
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        stopKoin()
        // the Rx work a test leaves running (timers, polls, retries) ends with it, as it would with its process
        Schedulers.shutdown()
        Schedulers.start()
        // a test's AndroidKeyStore (utils.TestKeyStore) goes with it: its classes are this sandbox's
        Security.removeProvider("AndroidKeyStore")
        // App.onCreate adds its log bridge to Log2, which the sandbox keeps from test to test: each test's goes with it
        (Log2::class.java.getDeclaredField("loggers").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    }
}
