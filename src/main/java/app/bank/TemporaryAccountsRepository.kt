/*
 * Fetches the temporary accounts of an import: the import id is wrapped in a protobuf StringValue
 * and sent to the server, and the reply is mapped into an EBAccounts holding the reply's session
 * id and one EBAccount per temporary account.
 */
package app.bank

import io.reactivex.Single
import com.lanbevan.grpc.SessionWithTemporaryAccountsResponse
import com.lanbevan.network.backend.ServerApiWrapper
import com.google.protobuf.StringValue
import app.model.EBAccount
import app.model.EBAccounts

class TemporaryAccountsRepository(private val serverApiWrapper: ServerApiWrapper) {

    fun fetchTemporaryAccounts(importId: String): Single<EBAccounts> {
        val request = StringValue.newBuilder()
                .setValue(importId)
                .build()
        return serverApiWrapper.getEBAccounts(request).map { it.toSessionModel() }
    }

    private fun SessionWithTemporaryAccountsResponse.toSessionModel(): EBAccounts {
        // The account type is kept as its enum constant name, so the model holds a string rather
        // than the protobuf enum.
        val outputAccounts = temporaryAccountsList.map { account ->
            EBAccount(
                    id = account.id,
                    accountType = account.accountType.name,
                    name = account.name,
                    amount = account.amount,
                    currency = account.currency
            )
        }
        return EBAccounts(
                sessionId = this.sessionId,
                accounts = outputAccounts
        )
    }
}
