package com.lanbevan.launch

import android.os.Looper
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The logged-in start: LaunchActivity routes a user who has finished onboarding to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LoggedInLaunchTest {

    @Test
    fun aSignedInUserOpensTheMainScreen() {
        signInUser()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next = shadowOf(launch).nextStartedActivity
        for (i in 0 until 100) {
            if (next != null) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launch).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(true, launch.isFinishing)
    }
}
