/*
 * Creates the Quasavia future stub that the subscription and token requests run on.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.QuasaviaGrpc
import io.grpc.Channel

internal object SingleQuasaviaRequest : (Channel) -> QuasaviaGrpc.QuasaviaFutureStub {
    override operator fun invoke(it: Channel) = QuasaviaGrpc.newFutureStub(it)!!
}
