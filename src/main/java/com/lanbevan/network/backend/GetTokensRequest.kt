/*
 * Stateless function object that asks the Quasavia future stub for tokens, with no request data
 * beyond the protobuf empty message.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.QuasaviaGrpc
import com.lanbevan.grpc.QuasaviaTokensMessage
import com.google.protobuf.Empty
import java.util.concurrent.Future

internal object GetTokensRequest : (QuasaviaGrpc.QuasaviaFutureStub)->Future<QuasaviaTokensMessage> {
    override fun invoke(stub: QuasaviaGrpc.QuasaviaFutureStub) = stub.getTokens(Empty.getDefaultInstance())!!
}
