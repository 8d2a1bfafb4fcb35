/*
 * Wraps a DataSyncRequest and, given a DataSync stub, calls execute and returns the Future of
 * DataSyncResponse. Its body is the same as SyncCall's.
 */
package com.lanbevan.network.backend

import com.lanbevan.sync.DataSyncGrpc
import com.lanbevan.sync.DataSyncRequest
import com.lanbevan.sync.DataSyncResponse
import java.util.concurrent.Future

internal class SyncSuspendCall(
    private val request: DataSyncRequest,
) : (DataSyncGrpc.DataSyncStub) -> Future<DataSyncResponse> {
    override fun invoke(stub: DataSyncGrpc.DataSyncStub): Future<DataSyncResponse> {
        return stub.execute(request)
    }
}
