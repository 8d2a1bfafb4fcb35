package provider

import com.lanbevan.launch.LaunchActivity

/**
 * Implemented by LaunchActivityFactory; RouteModule binds it.
 */
interface ClockProvider {
    fun create(): LaunchActivity
}
