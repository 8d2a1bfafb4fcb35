/*
 * Sends a push token and its messaging service type to the application stub.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ApplicationGrpc
import com.lanbevan.grpc.PushMessagingServiceType
import com.lanbevan.grpc.PushTokenMessage
import java.util.concurrent.Future

internal class SendPushTokenRequest(
    private val pushToken: String, private val type: PushMessagingServiceType
)
    : (ApplicationGrpc.ApplicationFutureStub) ->Future<out Any> {
    /**
     * The same pushToken string is written into both the native token and message service token
     * fields, so both always match.
     */
    override fun invoke(stub: ApplicationGrpc.ApplicationFutureStub) = stub.setPushToken(
        PushTokenMessage.newBuilder().setNativeToken(pushToken).setTokenType(type).setMessageServiceToken(pushToken).build()
    )!!
}
