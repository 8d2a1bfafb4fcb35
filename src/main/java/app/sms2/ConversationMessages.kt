/*
 * Returns the SMS provider's bank-message load for one conversation id, wrapped by the
 * ioToMainSingle extension.
 */
package app.sms2

import app.sms.SmsProvider
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle

class ConversationMessages(private val smsProvider: SmsProvider) {
    fun loadMessages(conversationId: String) =
        smsProvider.loadBankMessages(conversationId).ioToMainSingle()
}
