/*
 * Watches gRPC call results and signs the user out when the server rejects the bearer token the
 * app currently holds. interceptCall wraps each new call in AuthForwardingCall, capturing the
 * token from the call's BearerTokenCallCredentials, or an empty string when the credentials are of
 * another type. At start the forwarding call installs AuthCallListener, which passes every
 * callback through unchanged. On close it compares the sent token with TokenHolder's current one
 * before clearing stored session values and relaunching the app.
 */
package app.client

import android.content.Context
import android.content.Intent
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.network.backend.BearerTokenCallCredentials
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status

class AuthInterceptor(
    private val localData: LocalData,
    private val tokenHolder: TokenHolder,
    private val context: Context,
) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT>  {
        val call = next.newCall(method, callOptions)
        // The token is read here, before the call runs, so onClose later judges the token this
        // call actually carried rather than whatever TokenHolder holds by then.
        return AuthForwardingCall(call, (callOptions.credentials as? BearerTokenCallCredentials)?.token.orEmpty())
    }

    /** [sentToken]: the token the call goes out with, empty for a call without one. */
    private inner class AuthForwardingCall<ReqT, RespT>(
        delegate: ClientCall<ReqT, RespT>,
        private val sentToken: String,
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(delegate) {
        override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
            super.start(AuthCallListener(responseListener), headers)
        }

        private inner class AuthCallListener(delegate: ClientCall.Listener<RespT>) : ClientCall.Listener<RespT>() {
            private var delegate: ClientCall.Listener<RespT> = delegate

            override fun onHeaders(headers: Metadata) {
                delegate.onHeaders(headers)
            }

            override fun onMessage(message: RespT) {
                delegate.onMessage(message)
            }

            override fun onReady() {
                delegate.onReady()
            }

            override fun onClose(status: Status, trailers: Metadata) {
                // Only a refusal of the token held now triggers a logout (not one of a call made before the
                // sign-up stored it); later failures after the token is cleared pass straight through.
                if (!status.isOk && status.code == Status.Code.UNAUTHENTICATED && sentToken.isNotEmpty() && sentToken == tokenHolder.token
                ) {
                    // Clearing the held token first means calls that close afterwards with the
                    // same token no longer match it, so they pass through without another
                    // relaunch.
                    tokenHolder.saveToken("")
                    localData.isEntitiesOnboarding = false
                    localData.pushTokenSentToServerValue = ""

                    val packageManager = context.packageManager
                    val intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
                    // CLEAR_TASK together with NEW_TASK starts the launch activity in a fresh task
                    // and discards the existing back stack; NEW_TASK is also needed to start an
                    // activity from a non-activity Context.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    context.startActivity(intent)
                }
                delegate.onClose(status, trailers)
            }
        }
    }
}
