package com.lanbevan.core.debug

import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.AppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

// Job 125: shaking the phone opens the debug panel (only in builds with the debug flags).
@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {

    @After
    fun clearFlags() = AppState.instance.setFirstFlag(false)

    private fun shake(debug: Boolean, z: Float): FragmentActivity {
        AppState.instance.setFirstFlag(debug)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sensors = activity.getSystemService(SensorManager::class.java)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(sensor)
        val tracker = ActivityTracker().apply { setCurrentActivity(activity) }
        ShakeDetector(activity, tracker).apply { init(); register() }
        val event = SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, z)).build()
        shadowOf(sensors).sendSensorEventToListeners(event)
        return activity
    }

    @Test
    fun aShakeOpensTheDebugPanel() {
        val started = shadowOf(shake(debug = true, z = 15f)).nextStartedActivity
        assertEquals(DebugInfoActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aPhoneAtRestOrAReleaseBuildOpensNothing() {
        // the release build first: a debug detector registered before it would still hear the shake
        assertNull(shadowOf(shake(debug = false, z = 15f)).nextStartedActivity)
        assertNull(shadowOf(shake(debug = true, z = SensorManager.GRAVITY_EARTH)).nextStartedActivity)
    }
}
