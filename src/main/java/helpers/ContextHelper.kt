package helpers

import android.content.Context
import android.provider.Telephony.Sms
import app.sms.Message
import app.sms.SmsProvider
import io.reactivex.Single
import java.util.Date

/**
 * The device's SMS inbox as SmsProvider: a conversation is the sender's address.
 */
class ContextHelper(private val context: Context) : SmsProvider {

    override fun getMessages(sender: String, startDate: Date): Single<List<Message>> = Single.fromCallable {
        query("${Sms.ADDRESS} = ? AND ${Sms.DATE} > ?", arrayOf(sender, startDate.time.toString()))
    }

    override fun loadBankMessages(conversationId: String): Single<List<Message>> = Single.fromCallable {
        query("${Sms.ADDRESS} = ?", arrayOf(conversationId))
    }

    private fun query(selection: String, args: Array<String>): List<Message> =
        context.contentResolver.query(Sms.Inbox.CONTENT_URI, arrayOf(Sms._ID, Sms.DATE, Sms.BODY), selection, args, "${Sms.DATE} DESC")
            ?.use { c -> List(c.count) { c.moveToPosition(it); Message(c.getString(0), c.getLong(1), c.getString(2) ?: "") } }
            ?: emptyList()
}
