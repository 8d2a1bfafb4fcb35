/*
 * Resumes a signup after a 3-D Secure step by sending the userId with a Continue3DSPurchaseMessage
 * to continue3DSSignup, returning a Future of SignupResponse.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.AuthenticationGrpc.AuthenticationFutureStub
import com.lanbevan.grpc.Continue3DSPurchaseMessage
import com.lanbevan.grpc.Signup3DSContinueMessage
import com.lanbevan.grpc.SignupResponse
import java.util.concurrent.Future

internal class Continue3DSSignupLambda(
    private val userId: String,
    private val paRes: String,
    private val transactionId: Long
) : Function1<AuthenticationFutureStub, Future<SignupResponse>> {
    /**
     * setContinue3DSInfo takes the inner builder unbuilt; the protobuf builder overload builds it
     * right at that call.
     */
    override fun invoke(stub: AuthenticationFutureStub): Future<SignupResponse> = stub.continue3DSSignup(
        Signup3DSContinueMessage.newBuilder()
            .setUserId(userId)
            .setContinue3DSInfo(
                Continue3DSPurchaseMessage.newBuilder()
                    .setPaRes(paRes)
                    .setTransactionId(transactionId)
            )
            .build()
    )
}
