package com.lanbevan.login

import android.os.Looper
import backendstub.BackendServer
import com.lanbevan.domain.LocalData
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.network.backend.ServerApiWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Security

/** Job 15: signing in with a wrong password against the backend (its stand-in, stubs/backend) shows the login error. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic fun startServer() {
            // as in ServerApiWrapperTest: without Robolectric's Conscrypt, grpc-okhttp takes the JVM's TLS
            Security.removeProvider("Conscrypt")
            server = BackendServer().start(0)
            System.setProperty("javax.net.ssl.trustStore", server.trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
        }

        @AfterClass @JvmStatic fun stopServer() = server.shutdown()
    }

    @Before
    fun startContainer() {
        GlobalContext.get().get<LocalData>().backendPortValue.value = server.port
    }

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        GlobalContext.get().get<ServerApiWrapper>()
            .signup(SignupMessage.newBuilder().setUserId("u1").setUserEmail("user@x.y").setPassword("secret").build())
            .blockingGet()
        val viewModel = GlobalContext.get().get<LoginViewModel>()
        viewModel.onEmailChange("user@x.y")
        viewModel.onPasswordChange("wrong")
        viewModel.onLoginButtonClick()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.state.value.isLoginInProgress) break
            Thread.sleep(50)
        }
        assertTrue(viewModel.state.value.isLoginError)
        assertFalse(viewModel.state.value.loading)
    }
}
