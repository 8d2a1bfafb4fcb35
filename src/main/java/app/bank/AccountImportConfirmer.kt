/*
 * Sends one confirm-imports request for a session, holding one confirm entry per account id with
 * the same start date, and emits the operation count from the reply.
 */
package app.bank

import io.reactivex.Single
import com.lanbevan.grpc.AccountConfirm
import com.lanbevan.grpc.ConfirmAccountImportsRequest
import com.lanbevan.network.backend.ServerApiWrapper

class AccountImportConfirmer(private val serverApiWrapper: ServerApiWrapper) {

    fun confirmImports(sessionId: String, dateFrom: Long, accountIds: List<String>,
                       ck3AccountId: String): Single<Int> {
        val request = ConfirmAccountImportsRequest.newBuilder()
                .setSessionId(sessionId)
        for (accountId in accountIds) {
            val accountConfirm = AccountConfirm.newBuilder()
                    .setAccountId(accountId)
                    .setDateFrom(dateFrom)
            // An empty ck3AccountId leaves the existing-account field unset; otherwise the same
            // value goes on every entry.
            if (ck3AccountId.isNotEmpty()) {
                accountConfirm.setExistingAccountId(ck3AccountId)
            }
            request.addConfirms(accountConfirm.build())
        }
        return serverApiWrapper.confirmEBAccounts(request.build()).map { it.operationsCount }
    }
}
