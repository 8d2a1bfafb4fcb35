/*
 * Creates an application future stub over the given channel.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import io.grpc.Channel

internal object SingleApplicationRequest : (Channel) -> ApplicationGrpc.ApplicationFutureStub {
    /**
     * The !! throws NullPointerException if stub creation yields null.
     */
    override operator fun invoke(it: Channel) = ApplicationGrpc.newFutureStub(it)!!
}
