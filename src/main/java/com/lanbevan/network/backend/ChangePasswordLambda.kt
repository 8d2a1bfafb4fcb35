/*
 * Forwards a ready ChangePasswordRequest unchanged to changePassword, returning its Future typed
 * as out Any, so no typed result reaches callers.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import com.lanbevan.grpc.ChangePasswordRequest
import java.util.concurrent.Future

internal class ChangePasswordLambda(private val request: ChangePasswordRequest) : Function1<ApplicationFutureStub, Future<out Any>> {
    override fun invoke(stub: ApplicationFutureStub): Future<out Any> = stub.changePassword(request)
}
