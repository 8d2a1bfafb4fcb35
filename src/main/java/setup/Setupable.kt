package setup


/**
 * Sends the device's push token to the backend; PushTokenRequester implements it, and the start
 * (AppLaunchCoordinator) calls it, as its PushTokenManager, once the user is known.
 */
interface Setupable : PushTokenManager {
    fun sendToken()

    override fun register() = sendToken()
}
