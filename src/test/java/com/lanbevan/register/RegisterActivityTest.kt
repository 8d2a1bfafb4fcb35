package com.lanbevan.register

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// Job 17: the anonymous user registers with e-mail and password; then the e-mail checks and a taken e-mail.
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @Before
    fun connect() = TestBackend.connect()

    private fun submit(email: String, password: String): RegisterActivity {
        val intent = RegisterActivity.createIntent(ApplicationProvider.getApplicationContext(), false, 0)
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        idleUntil { true }
        activity.findViewById<EditText>(R.id.emailView).setText(email)
        activity.findViewById<EditText>(R.id.passwordView).setText(password)
        activity.findViewById<android.view.View>(R.id.loginView).performClick()
        return activity
    }

    private fun emailError(activity: RegisterActivity) =
        activity.findViewById<TextInputLayout>(R.id.emailLayout).error?.toString()

    @Test
    fun anAnonymousUserRegisters() {
        TestBackend.signUp("anonymous-1")
        val activity = submit("new@x.y", "secret1")
        assertTrue(idleUntil { activity.isFinishing })
        assertTrue(TestBackend.canLogIn("new@x.y", "secret1"))
    }

    @Test
    fun anEmptyMalformedOrTakenEmailIsRefused() {
        TestBackend.signUp("taken", "taken@x.y")
        TestBackend.signUp("anonymous-2")
        val empty = submit("", "secret1")
        idleUntil { emailError(empty) != null }
        assertEquals(empty.getString(StringResourceIds.enter_email), emailError(empty))
        val malformed = submit("not-an-email", "secret1")
        idleUntil { emailError(malformed) != null }
        assertEquals(malformed.getString(StringResourceIds.wrong_email_format), emailError(malformed))
        val taken = submit("taken@x.y", "secret1")
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() != null })
        assertEquals(taken.getString(StringResourceIds.register_email_already_registered),
            message())
        assertTrue(!taken.isFinishing)
    }

    private fun message() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString()
}
