package app.client

import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.reactivex.Observable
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

/** Preferences kept in memory, for LocalData and TokenHolder in tests. */
class MemoryPreferences : Preferences, PreferencesProvider {
    private val values = HashMap<String, Any?>()
    override fun get(name: String): Preferences = this
    override fun putString2(key: String, value: String?) { values[key] = value }
    override fun getMapOfString(key: String, defaultValue: Map<String, String>?) = values[key] as Map<String, String>? ?: defaultValue
    override fun putStringSet2(key: String, value: Set<String>?) { values[key] = value }
    override fun clear() = values.clear()
    override fun getDouble(key: String, defaultValue: Double) = values[key] as Double? ?: defaultValue
    override fun putMapOfString(key: String, value: Map<String, String>?) { values[key] = value }
    override fun putBoolean2(key: String, value: Boolean) { values[key] = value }
    override fun putInt2(key: String, value: Int) { values[key] = value }
    override fun getBoolean(key: String, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
    override fun getInt(key: String, defaultValue: Int) = values[key] as Int? ?: defaultValue
    override fun getLong(key: String, defaultValue: Long) = values[key] as Long? ?: defaultValue
    override fun getString(key: String, defaultValue: String?) = values[key] as String? ?: defaultValue
    override fun getStringSet(key: String, defaultValue: Set<String>?) = values[key] as Set<String>? ?: defaultValue
    override fun putLong2(key: String, value: Long) { values[key] = value }
    override fun putDouble(key: String, value: Double) { values[key] = value }
    override fun <T> getOrCreate(key: String, factory: () -> T): Observable<T> = Observable.fromCallable(factory)
    override fun getAll(): Map<String, Any?> = values
}
