package app.sms

import io.reactivex.Single
import java.util.Date

/**
 * Reads the device's SMS inbox.
 */
interface SmsProvider {

    /** The messages from sender received after startDate. */
    fun getMessages(sender: String, startDate: Date): Single<List<Message>>

    /** The bank messages of one conversation (sender). */
    fun loadBankMessages(conversationId: String): Single<List<Message>>
}
