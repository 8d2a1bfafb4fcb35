package com.lanbevan.network.backend

import app.data.Base64TextDecoder
import app.data.GsonJsonConverter
import backendstub.BackendServer
import com.google.gson.Gson
import com.lanbevan.grpc.SignupMessage
import java.security.Security

/** The backend stand-in (stubs/backend) on a free port, and the app's ServerApiWrapper signed up to it. */
class TestBackend {
    val server: BackendServer = BackendServer().also {
        Security.removeProvider("Conscrypt") // else grpc-okhttp takes this JVM for Android
        it.start(0)
        System.setProperty("javax.net.ssl.trustStore", it.trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
    }
    var token = ""
    val api = ServerApiWrapper(object : BackendResponse {
        override fun getCode() = server.port
        override fun getMessage() = "localhost"
    }, emptyList(), { token }, Base64TextDecoder(), GsonJsonConverter(Gson()))

    init {
        token = api.signup(SignupMessage.newBuilder().setUserId("u1").setUserEmail("u1@example.com").setPassword("secret").build())
            .blockingGet().loginResponse.token
    }
}
