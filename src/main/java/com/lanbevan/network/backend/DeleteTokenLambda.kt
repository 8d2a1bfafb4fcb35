/*
 * Sends a token string, converted by toStringValue, to the Quasavia deleteToken call and returns
 * its Future of Empty.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.QuasaviaGrpc.QuasaviaFutureStub
import com.google.protobuf.Empty
import java.util.concurrent.Future

internal class DeleteTokenLambda(private val token: String) : Function1<QuasaviaFutureStub, Future<Empty>> {
    override fun invoke(stub: QuasaviaFutureStub): Future<Empty> = stub.deleteToken(
            token.toStringValue()
    )
}
