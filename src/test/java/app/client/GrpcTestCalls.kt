package app.client

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.io.ByteArrayInputStream
import java.io.InputStream

/** Runs one call through the interceptor against a server that answers with status; returns the status the caller sees. */
fun closeThrough(interceptor: ClientInterceptor, status: Status, options: CallOptions = CallOptions.DEFAULT): Status? {
    val marshaller = object : MethodDescriptor.Marshaller<String> {
        override fun stream(value: String): InputStream = ByteArrayInputStream(value.toByteArray())
        override fun parse(stream: InputStream): String = stream.readBytes().decodeToString()
    }
    val method = MethodDescriptor.newBuilder(marshaller, marshaller)
        .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("test/call").build()
    val server = object : Channel() {
        override fun authority() = "localhost"
        override fun <Q, R> newCall(m: MethodDescriptor<Q, R>, o: CallOptions) = object : ClientCall<Q, R>() {
            override fun start(listener: Listener<R>, headers: Metadata) = listener.onClose(status, Metadata())
            override fun request(numMessages: Int) {}
            override fun cancel(message: String?, cause: Throwable?) {}
            override fun halfClose() {}
            override fun sendMessage(message: Q) {}
        }
    }
    var seen: Status? = null
    interceptor.interceptCall(method, options, server).start(object : ClientCall.Listener<String>() {
        override fun onClose(status: Status, trailers: Metadata) { seen = status }
    }, Metadata())
    return seen
}
