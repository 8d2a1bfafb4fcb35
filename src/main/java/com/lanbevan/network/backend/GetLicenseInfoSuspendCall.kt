/*
 * Fetches license info through the application future stub with protobuf's Empty message; because
 * it holds no state, the one object serves every caller.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.google.protobuf.Empty
import com.lanbevan.grpc.LicenseInfo
import java.util.concurrent.Future

internal object GetLicenseInfoSuspendCall : Function1<ApplicationGrpc.ApplicationFutureStub, Future<LicenseInfo>> {
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub): Future<LicenseInfo> {
        return stub.getLicenseInfo(Empty.getDefaultInstance())
    }
}
