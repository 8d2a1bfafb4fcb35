/*
 * Requests the server configuration from the Quasavia future stub by passing through the
 * GetServerConfigurationRequest supplied at construction, then returns the stub's pending
 * configuration message.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.QuasaviaGrpc
import com.lanbevan.grpc.QuasaviaServerConfigurationMessage
import com.lanbevan.grpc.GetServerConfigurationRequest
import java.util.concurrent.Future

internal class GetQuasaviaServerConfigurationCall(private val request: GetServerConfigurationRequest) : Function1<QuasaviaGrpc.QuasaviaFutureStub, Future<QuasaviaServerConfigurationMessage>> {
    override fun invoke(stub: QuasaviaGrpc.QuasaviaFutureStub): Future<QuasaviaServerConfigurationMessage> {
        return stub.getServerConfiguration(request)
    }
}
