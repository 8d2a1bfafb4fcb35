/*
 * Creates a DataSync stub over a channel with the plain newStub factory, not a future stub.
 */
package com.lanbevan.network.backend

import com.lanbevan.sync.DataSyncGrpc
import io.grpc.Channel

internal object SingleSynchronizationRequest : (Channel) -> DataSyncGrpc.DataSyncStub {
    override operator fun invoke(it: Channel) = DataSyncGrpc.newStub(it)!!
}
