/*
 * Tags every gRPC call with the app version and blocks the app when the server reports the client
 * as too old. Each call is wrapped so that start adds the version header and installs
 * VersionCallListener, which forwards all callbacks unchanged. On a failed close, the listener
 * reads the status description as Base64-encoded JSON and calls blockApp when ERROR.NAME equals
 * CLIENT_IS_TOO_OLD.
 */
package app.client

import app.resources3.Base64Codec
import com.lanbevan.core.utils.BlockingUpdateDialog
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import org.json.JSONObject

class VersionHeaderInterceptor(
    private val versionName: String,
    private val blockingDialogService: BlockingUpdateDialog,
    private val base64: Base64Codec,
) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        return VersionForwardingCall(call)
    }

    private inner class VersionForwardingCall<ReqT, RespT>(
        delegate: ClientCall<ReqT, RespT>,
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(delegate) {
        override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata) {
            // With versionName "1.2.3", the header sent is Client-Version: android 1.2.3.
            headers.put(
                Metadata.Key.of("Client-Version", Metadata.ASCII_STRING_MARSHALLER),
                "android $versionName"
            )
            super.start(VersionCallListener(responseListener), headers)
        }

        private inner class VersionCallListener(delegate: ClientCall.Listener<RespT>) : ClientCall.Listener<RespT>() {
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
                if (!status.isOk) {
                    // Any failure here is swallowed so the check never disturbs the call's close:
                    // a null description at the !!, invalid Base64, non-JSON text, or a missing
                    // ERROR or NAME key.
                    try {
                        val decodedDescription = base64.decodeBase64(status.description!!)
                        val json = JSONObject(decodedDescription)
                        val name = json.getJSONObject("ERROR").getString("NAME")
                        if (name == "CLIENT_IS_TOO_OLD") blockingDialogService.blockApp()
                    } catch (_: Exception) { /* no op */ }
                }
                // Runs for every status, so the caller always receives the close after the check.
                delegate.onClose(status, trailers)
            }
        }
    }
}
