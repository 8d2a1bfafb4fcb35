package com.lanbevan.login

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import org.robolectric.Robolectric
import backendstub.SharedBackend
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The backend stand-in (stubs/backend) for the account and payment tests: SharedBackend's, one for the whole test run.
 */
object TestBackend {
    /** Points the running program at the stand-in. */
    fun connect() {
        GlobalContext.get().get<LocalData>().backendPortValue.value = SharedBackend.port
    }

    /** An account on the backend whose token the program keeps, as after a sign-up. */
    fun signUp(id: String, email: String = "", password: String = "fake_password") {
        val response = GlobalContext.get().get<ServerApiWrapper>()
            .signup(SignupMessage.newBuilder().setUserId(id).setUserEmail(email).setPassword(password).build()).blockingGet()
        GlobalContext.get().get<TokenHolder>().saveToken(response.loginResponse.token)
    }

    fun canLogIn(email: String, password: String) =
        GlobalContext.get().get<ServerApiWrapper>().loginSuspend(email, password, false).data != null
}

/** Runs the main looper, its clock with it, until [done] holds (background calls finish meanwhile), for up to ten seconds. */
fun idleUntil(done: () -> Boolean): Boolean {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** The profile screen, as the program opens it: the host of the account, passcode and settings sheets. */
fun openProfile(): ProfileActivity = Robolectric.buildActivity(ProfileActivity::class.java,
    ProfileActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get()
