/*
 * Creates an EnableBanking stub over a channel using the newEnableBankingStub factory; the !!
 * rejects a null result.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.EnableBankingGrpc
import io.grpc.Channel

internal object SingleEnableBankingClientRequest : (Channel) -> EnableBankingGrpc.EnableBankingStub {
    override operator fun invoke(it: Channel) = EnableBankingGrpc.newEnableBankingStub(it)!!
}
