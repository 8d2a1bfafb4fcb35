/*
 * A stateless singleton that fetches license info from the application future stub by sending
 * protobuf's Empty message, then returns the stub's pending LicenseInfo.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.google.protobuf.Empty
import com.lanbevan.grpc.LicenseInfo
import java.util.concurrent.Future

internal object GetLicenseInfoCall : Function1<ApplicationGrpc.ApplicationFutureStub, Future<LicenseInfo>> {
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub): Future<LicenseInfo> {
        return stub.getLicenseInfo(Empty.getDefaultInstance())
    }
}
