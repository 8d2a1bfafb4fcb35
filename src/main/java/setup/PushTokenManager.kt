package setup

/**
 * Registers the device's push token with the backend.
 */
interface PushTokenManager {
    fun register()
}
