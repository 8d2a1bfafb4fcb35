package app.sms

import io.reactivex.Single

/**
 * Asks the user to allow SMS access in the system settings; emits true when the user goes there.
 */
interface SmsBindingsService {
    fun showGoToSettings(): Single<Boolean>
}
