package com.lanbevan.launch

import android.os.Looper
import com.lanbevan.welcome.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: on a fresh install App (the manifest's) starts Koin and LaunchActivity routes to the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun aFreshInstallOpensTheWelcomeScreen() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // the first start waits for the remote config (or its failure) before it routes
        var next = shadowOf(launch).nextStartedActivity
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launch).nextStartedActivity
        }
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
    }
}
