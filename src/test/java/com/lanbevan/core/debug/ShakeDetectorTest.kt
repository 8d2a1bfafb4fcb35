package com.lanbevan.core.debug

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.AppState
import com.lanbevan.paymentmethod.PaymentSuccessActivity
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

// Shaking the phone opens the debug panel (only in builds with the debug flags).
@RunWith(RobolectricTestRunner::class)
class ShakeDetectorTest {

    @After
    fun clearFlags() = AppState.instance.setFirstFlag(false)

    // a screen of the program is open (its BaseActivity starts the program's detector); each reading gives what it started
    private fun openScreen(debug: Boolean): (Float) -> Intent? {
        AppState.instance.setFirstFlag(debug)
        val app = ApplicationProvider.getApplicationContext<Context>()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val screen = shadowOf(Robolectric.buildActivity(PaymentSuccessActivity::class.java, PaymentSuccessActivity.createIntent(app, "", "")).setup().get())
        return { z ->
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(0f, 0f, z)).build())
            screen.nextStartedActivity
        }
    }

    @Test
    fun aShakeOpensTheDebugPanelAndAPhoneAtRestNothing() {
        val read = openScreen(debug = true)
        assertNull(read(SensorManager.GRAVITY_EARTH))
        val opened = read(15f)
        assertEquals(DebugInfoActivity::class.java.name, opened?.component?.className)
        // the panel's switch and buttons say what they do
        val panel = Robolectric.buildActivity(DebugInfoActivity::class.java, opened).setup().get()
        val controls = listOf(R.id.updateExperimentsToggle, R.id.cleanDebugInfo, R.id.updateRemoteConfig, R.id.promoBannerResetButton,
            R.id.backendInfoButton, R.id.makeOperationsAsNeverSeen).map { panel.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(R.string.debug_update_experiments, R.string.debug_clean_info, R.string.debug_update_remote_config,
            R.string.debug_promo_banner_reset, R.string.debug_backend_info, R.string.debug_make_operations_never_seen).map { panel.getString(it) }, controls)
    }

    @Test
    fun aReleaseBuildHearsNoShake() = assertNull(openScreen(debug = false)(15f))
}
