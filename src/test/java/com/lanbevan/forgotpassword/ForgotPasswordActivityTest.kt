package com.lanbevan.forgotpassword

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

// A reset for the e-mail that the login screen hands on is sent and confirmed; a malformed e-mail is refused.
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    @Before
    fun connect() = TestBackend.connect()

    private fun open(email: String) = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
        ForgotPasswordActivity.createIntent(ApplicationProvider.getApplicationContext(), email)).setup().get()
        .also { idleUntil { true } }

    @Test
    fun aResetIsSentAndConfirmed() {
        val activity = open("user@x.y")
        assertEquals("user@x.y", activity.findViewById<EditText>(R.id.emailView).text.toString())
        activity.findViewById<android.view.View>(R.id.restoreView).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() != null })
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.forgot_restore_success_message), message())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun aMalformedEmailIsRefused() {
        val activity = open("")
        activity.findViewById<EditText>(R.id.emailView).setText("user@")
        activity.findViewById<android.view.View>(R.id.restoreView).performClick()
        val layout = activity.findViewById<TextInputLayout>(R.id.emailLayout)
        assertEquals(activity.getString(R.string.email_placeholder_common), layout.hint.toString())
        assertTrue(idleUntil { layout.error != null })
        assertEquals(activity.getString(StringResources.wrong_email_format), layout.error.toString())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    private fun message() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString()
}
