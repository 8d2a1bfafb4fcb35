/*
 * Stateless singleton that builds a new DataSync stub on whatever gRPC channel it is given.
 */
package com.lanbevan.network.backend

import com.lanbevan.sync.DataSyncGrpc
import io.grpc.Channel

internal object SynchronizationRequestCall : (Channel) -> DataSyncGrpc.DataSyncStub {
    override fun invoke(channel: Channel): DataSyncGrpc.DataSyncStub {
        return DataSyncGrpc.newStub(channel)
    }
}
