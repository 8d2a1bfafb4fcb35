package com.lanbevan.coinkeeper3.presentation.main

import androidx.test.core.app.ActivityScenario
import com.lanbevan.coinkeeper3.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Job 24: a signed-in user lands on MainActivity, which opens the home tab under the float bar. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun mainOpensTheHomeTabInTheFloatBarContainer() {
        signInUser()
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(activity.findViewById(R.id.fragmentContainer))
            assertTrue(activity.supportFragmentManager.fragments.any { it is NewMainFragment && it.isAdded })
        }
    }
}
