/*
 * Opens DebugInfoActivity from the currently tracked activity when the accelerometer reports a
 * shake. init must run before register or unregister, because both use the lateinit sensorManager.
 * register attaches the listener and unregister detaches it. All three methods do nothing unless
 * either AppState flag held when the detector was built. Each reading feeds a decaying sum of
 * magnitude changes, and that sum fires the screen once it passes 2.
 */
package com.lanbevan.core.debug

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.AppState
import kotlin.math.sqrt

class ShakeDetector(
    private val context: Context,
    private val activityHolder: ActivityTracker

) {

    private lateinit var sensorManager: SensorManager
    private var shakeAcceleration = 0f
    private var currentMagnitude = 0f
    private var lastMagnitude = 0f
    /**
     * Read once at construction, so later flag changes do not affect this instance.
     */
    private val sensorsAvailable = AppState.instance.isFirstFlag() || AppState.instance.isSecondFlag()

    fun init() {
        if (!sensorsAvailable) return
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeAcceleration = 0.00f
        // Starting both magnitudes at gravity keeps the first reading from a device at rest from
        // counting as a jump.
        currentMagnitude = SensorManager.GRAVITY_EARTH
        lastMagnitude = SensorManager.GRAVITY_EARTH

    }

    fun unregister() {
        if (!sensorsAvailable) return
        sensorManager.unregisterListener(sensorListener)
    }

    fun register() {
        if (!sensorsAvailable) return
        sensorManager.registerListener(
            sensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            lastMagnitude = currentMagnitude
            currentMagnitude = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = currentMagnitude - lastMagnitude
            // Each step keeps 90% of the previous value and adds the newest change. For example,
            // deltas of 1.5 then 1.0 give 1.5 then 2.35, which passes 2 and fires.
            shakeAcceleration = shakeAcceleration * 0.9f + delta
            if (shakeAcceleration > 2) {
                val activity = activityHolder.currentActivity
                // With no current activity the sum is not reset, so the next reading still above 2
                // can fire.
                if (activity != null) {
                    activity.startActivity(DebugInfoActivity.newIntent(context))
                    shakeAcceleration = 0f
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
}
