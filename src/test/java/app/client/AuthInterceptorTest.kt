package app.client

import app.data.SharedPreferencesStore
import com.google.gson.Gson
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.TokenHolder
import com.lanbevan.sync.DataSyncGrpc
import com.lanbevan.sync.DataSyncRequest
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptors
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.stub.ClientCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 8: a call the server refuses as UNAUTHENTICATED ends the session and restarts the app at its launch screen. */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesProvider { SharedPreferencesStore(it, app, Gson()) }
    private val localData = LocalData(prefs, Gson())
    private val tokens = TokenHolder(localData, prefs)

    /** A server that refuses every call: the session has expired. */
    private val expired = object : Channel() {
        override fun authority() = "localhost"
        override fun <Q, R> newCall(method: MethodDescriptor<Q, R>, options: CallOptions) = object : ClientCall<Q, R>() {
            override fun start(listener: Listener<R>, headers: Metadata) = listener.onClose(Status.UNAUTHENTICATED, Metadata())
            override fun request(count: Int) {}
            override fun cancel(message: String?, cause: Throwable?) {}
            override fun halfClose() {}
            override fun sendMessage(message: Q) {}
        }
    }

    private fun sync() = assertThrows(StatusRuntimeException::class.java) {
        ClientCalls.blockingUnaryCall(ClientInterceptors.intercept(expired, AuthInterceptor(localData, tokens, app)),
            DataSyncGrpc.getExecuteMethod(), CallOptions.DEFAULT, DataSyncRequest.getDefaultInstance())
    }

    @Test
    fun anExpiredSessionClearsTheTokenAndRestartsAtLaunch() {
        tokens.saveToken("t1")
        localData.isEntitiesOnboarding = true

        assertEquals(Status.Code.UNAUTHENTICATED, sync().status.code)
        assertEquals("", tokens.token)
        assertEquals(false, localData.isEntitiesOnboarding)
        assertEquals("com.lanbevan.launch.LaunchActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // without a session a refusal restarts nothing
        sync()
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
