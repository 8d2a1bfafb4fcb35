package setup

/**
 * Sends the device's push token to the backend; PushTokenRequester implements it, and the start
 * (AppLaunchCoordinator) calls it once the user is known.
 */
interface Setupable {
    fun sendToken()
}
