/*
 * Calls deleteAccount with Empty's default instance, as no request data exists, returning a Future
 * typed out Any.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import com.google.protobuf.Empty
import java.util.concurrent.Future

internal object DeleteAccountLambda : Function1<ApplicationFutureStub, Future<out Any>> {
    override fun invoke(stub: ApplicationFutureStub): Future<out Any> = stub.deleteAccount(Empty.getDefaultInstance())
}
