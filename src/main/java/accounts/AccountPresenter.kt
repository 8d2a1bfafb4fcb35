package accounts

import android.content.Context
import android.provider.Telephony
import app.model.Account
import app.model.Bank
import app.resources3.Maybe
import app.sms.Conversation
import com.lanbevan.domain.actions.BankLookupAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.sms.pattern.BankPattern
import com.lanbevan.domain.sms.pattern.PatternProvider
import com.lanbevan.domain.utils.fromCallable
import io.reactivex.Single
import java.util.Date

/**
 * What the SMS chat list reads: the inbox conversations (the latest message of each sender), the
 * account, its bank and the bank's message patterns.
 */
class AccountPresenter(
    private val context: Context,
    private val getAccountAction: GetAccountAction,
    private val bankLookupAction: BankLookupAction,
    private val patternProvider: PatternProvider,
) {

    fun getConversations(): Single<List<Conversation>> = fromCallable {
        val projection = arrayOf(Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE)
        context.contentResolver.query(Telephony.Sms.Inbox.CONTENT_URI, projection, null, null, "${Telephony.Sms.DATE} DESC")
            ?.use { cursor ->
                generateSequence { if (cursor.moveToNext()) Conversation(Date(cursor.getLong(2)), cursor.getString(0) ?: "", cursor.getString(1) ?: "") else null }
                    .toList()
            }.orEmpty().distinctBy { it.address }
    }

    fun getBankPattern(address: String): BankPattern = patternProvider.getPattern(address)

    fun getAccount(accountId: String): Single<Account> = getAccountAction.getAccountSingle(accountId)

    fun findBank(name: String, icon: String): Single<Maybe<Bank>> = bankLookupAction.findBank(name, icon)

    fun findBankPatterns(name: String, icon: String): List<BankPattern> = patternProvider.getPatternsByNameOrIcon(name, icon)
}
