package com.lanbevan.login

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing in with a wrong password against the backend (its stand-in, stubs/backend) shows the login error. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @Before
    fun startContainer() = TestBackend.connect()

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        TestBackend.signUp("u1", "user@x.y", "secret")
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
