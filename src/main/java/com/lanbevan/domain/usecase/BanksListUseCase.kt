/*
 * Fetches the bank list from the server and passes the response to the import action. The result
 * comes back either as the imported BankInfo list or as a plain completion signal. Both public
 * paths make the same server call first, the import runs only after that call succeeds, and an
 * error from either step ends the stream.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.domain.actions.BankListImportAction
import com.lanbevan.grpc.BanksResponse
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.network.backend.ServerApiWrapper

class BanksListUseCase constructor(
    private val serverApiWrapper: ServerApiWrapper,
    private val saveBanksListAction: BankListImportAction,
) {

    private fun saveBanks(serverBanks: BanksResponse): Single<List<BankInfo>> {
        return saveBanksListAction.importBanks(serverBanks)
    }

    private fun saveBanksCompletable(serverBanks: BanksResponse): Completable {
        // Completable.fromSingle drops the imported list and completes once the import Single
        // succeeds.
        return Completable.fromSingle(saveBanksListAction.importBanks(serverBanks))
    }

    fun getBanks(): Single<List<BankInfo>> {
        return serverApiWrapper.getBanks()
            .flatMap { saveBanks(serverBanks = it) }
    }

    fun getBanksCompletable(): Completable {
        return serverApiWrapper.getBanks()
            .flatMapCompletable { saveBanksCompletable(serverBanks = it) }
    }
}
