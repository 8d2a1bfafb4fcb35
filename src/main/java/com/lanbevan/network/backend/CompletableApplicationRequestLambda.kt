/*
 * Builds an ApplicationFutureStub over a Channel, doing the same work as ApplicationRequestLambda
 * under a separate singleton.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import io.grpc.Channel

internal object CompletableApplicationRequestLambda : Function1<Channel, ApplicationFutureStub> {
    override fun invoke(channel: Channel) = ApplicationGrpc.newFutureStub(channel)
}
