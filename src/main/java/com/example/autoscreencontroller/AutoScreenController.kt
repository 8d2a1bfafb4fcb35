package com.example.autoscreencontroller

/**
 * Shows the screens that open on their own (rate-us, sale pitch), driven by the app's lifecycle
 * (AppLaunchCoordinator).
 */
interface AutoScreenController {
    fun init()
    fun pause()
    fun release()
}
