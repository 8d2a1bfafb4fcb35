package com.lanbevan.passcode.unlock

/**
 * The pass-code lock, driven by the app's lifecycle (AppLaunchCoordinator).
 */
interface LockController {
    fun pause()
    fun resume()
    fun stop()
    fun release()
}
