/*
 * Stateless function object that asks the Quasavia future stub for subscriptions, sending the
 * protobuf empty message as the request.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.QuasaviaGrpc
import com.lanbevan.grpc.QuasaviaSubscriptionsMessage
import com.google.protobuf.Empty
import java.util.concurrent.Future

internal object GetSubscriptionsRequest : (QuasaviaGrpc.QuasaviaFutureStub)->Future<QuasaviaSubscriptionsMessage> {
    /**
     * The !! makes a null platform-typed result throw NullPointerException here instead of
     * returning null.
     */
    override fun invoke(stub: QuasaviaGrpc.QuasaviaFutureStub) = stub.getSubscriptions(Empty.getDefaultInstance())!!
}
