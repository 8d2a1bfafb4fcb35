package com.lanbevan.network.backend

import app.resources3.Base64Codec
import app.resources3.TypedLookup
import backendstub.BackendServer
import com.google.gson.Gson
import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.core.server_exceptions.UserEmailAlreadyUsed
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.sync.DataSyncRequest
import com.lanbevan.sync.EntityName
import com.lanbevan.sync.EntitySyncRequest
import com.lanbevan.sync.SyncAction
import io.grpc.Status
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.security.Security
import java.util.Base64
import java.util.concurrent.TimeUnit

/** ServerApiWrapper over TLS against the backend stand-in (stubs/backend), trusted through javax.net.ssl.trustStore. */
class ServerApiWrapperTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun start() {
            // Robolectric tests leave Conscrypt installed in this JVM, and grpc-okhttp then takes the JVM for Android
            Security.removeProvider("Conscrypt")
            server = BackendServer().start(0)
            System.setProperty("javax.net.ssl.trustStore", server.trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
        }

        @AfterClass @JvmStatic fun stop() = server.shutdown()
    }

    private fun api(token: String = "") = ServerApiWrapper(
        object : BackendResponse {
            override fun getCode() = server.port
            override fun getMessage() = "localhost"
        },
        emptyList(), { token },
        object : Base64Codec {
            override fun decodeBase64(input: String) = runCatching { String(Base64.getDecoder().decode(input)) }.getOrNull()
        },
        object : TypedLookup {
            override fun <T> get(str: String, cls: Class<T>): T = Gson().fromJson(str, cls)
            override fun toKey(obj: Any): String = Gson().toJson(obj)
        },
    )

    private fun signup(email: String, id: String = email) =
        api().signup(SignupMessage.newBuilder().setUserId(id).setUserEmail(email).setPassword("secret").build())

    private fun token(email: String) = signup(email).blockingGet().loginResponse.token

    @Test fun signedUpUserSyncsWithTheToken() {
        val change = EntitySyncRequest.newBuilder().setAction(SyncAction.CREATE).setEntity(EntityName.E_ACCOUNT)
            .setData("""{"id":"a1","name":"Cash","amount":10.5,"isDeleted":0}""").build()
        val response = api(token("sync@x.y")).sync(DataSyncRequest.newBuilder().addAllEntities(listOf(change)).build()).blockingGet()
        assertEquals("Cash", response.getAccounts(0).name)
        assertEquals(10.5, response.getAccounts(0).amount, 0.0)
    }

    @Test fun loginChecksThePassword() {
        token("login@x.y")
        assertTrue(api().loginSuspend("login@x.y", "secret", false).data!!.token.isNotEmpty())
        // ErrorMapper reads UNAUTHENTICATED in the message as a failed login
        assertTrue(api().loginSuspend("login@x.y", "wrong", false).error!!.message!!.contains("UNAUTHENTICATED"))
    }

    @Test fun serverRefusalsReachTheCaller() {
        val expired = runCatching { api("expired").sync(DataSyncRequest.getDefaultInstance()).blockingGet() }.exceptionOrNull()
        assertEquals(Status.Code.UNAUTHENTICATED, Status.fromThrowable(expired).code)
        val token = token("licence@x.y")
        api(token).getLicenseInfo(token).test().awaitDone(1, TimeUnit.MINUTES).assertError(NoActiveLicenseException::class.java)
        signup("licence@x.y", "other").test().awaitDone(1, TimeUnit.MINUTES).assertError(UserEmailAlreadyUsed::class.java)
    }
}
