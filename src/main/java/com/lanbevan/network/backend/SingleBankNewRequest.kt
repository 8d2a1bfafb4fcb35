/*
 * Creates the BankNew stub over a channel; the card renewal and account refresh calls take this
 * stub type.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BankNewGrpc
import io.grpc.Channel

internal object SingleBankNewRequest : (Channel) -> BankNewGrpc.BankNewStub {
    override operator fun invoke(it: Channel) = BankNewGrpc.newBankNewStub(it)!!
}
