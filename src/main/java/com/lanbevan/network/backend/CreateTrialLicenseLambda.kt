/*
 * Requests a trial license from the Application service, always asking for
 * TrialDuration.SEVEN_DAYS, and returns a Future of the resulting LicenseInfo.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc.ApplicationFutureStub
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.grpc.TrialDuration
import com.lanbevan.grpc.TrialDurationMessage
import java.util.concurrent.Future

/**
 * A singleton is enough because no per-call data is held.
 */
internal object CreateTrialLicenseLambda : Function1<ApplicationFutureStub, Future<LicenseInfo>> {
    override fun invoke(stub: ApplicationFutureStub): Future<LicenseInfo> = stub.createTrialLicense(
            TrialDurationMessage.newBuilder()
                    .setDuration(TrialDuration.SEVEN_DAYS)
                    .build()
    )
}
