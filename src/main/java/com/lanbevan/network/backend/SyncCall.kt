/*
 * Wraps a DataSyncRequest as a function that calls execute on a DataSync stub supplied by the
 * caller and returns the Future of DataSyncResponse.
 */
package com.lanbevan.network.backend

import com.lanbevan.sync.DataSyncGrpc
import com.lanbevan.sync.DataSyncRequest
import com.lanbevan.sync.DataSyncResponse
import java.util.concurrent.Future

internal class SyncCall(
    private val request: DataSyncRequest,
) : (DataSyncGrpc.DataSyncStub) -> Future<DataSyncResponse> {
    override fun invoke(stub: DataSyncGrpc.DataSyncStub): Future<DataSyncResponse> {
        return stub.execute(request)
    }
}
