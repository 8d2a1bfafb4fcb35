package com.lanbevan.subscribe

import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.resources2.StringIds
import com.lanbevan.login.TestBackend
import com.google.android.material.textfield.TextInputLayout
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The newsletter screen as SubscribeNavigator opens it; the request goes to the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(): SubscribeActivity {
        TestBackend.connect()
        return Robolectric.buildActivity(SubscribeActivity::class.java, SubscribeActivity.createIntent(app)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun SubscribeActivity.submit(email: String) {
        findViewById<EditText>(resources.getIdentifier("emailView", "id", packageName)).setText(email)
        Thread.sleep(650) // the button takes one tap in 600 ms
        findViewById<Button>(resources.getIdentifier("subscribeView", "id", packageName)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Any> waitFor(get: () -> T?): T {
        var got: T? = null
        waitUntil { get().also { got = it } != null }
        return got ?: throw AssertionError("not shown")
    }

    private fun waitForDialog() = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    private fun AlertDialog.message() = findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aValidAddressIsSubscribedAndTheScreenClosesAfterTheConfirmation() {
        val screen = open()
        screen.submit("reader@x.y")
        val dialog = waitForDialog()
        assertEquals(app.getString(StringIds.popup_mailing_success), dialog.message())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { screen.isFinishing.takeIf { it } }
    }

    @Test
    fun emptyAndMalformedAddressesAreRefusedAndAFailedRequestIsShown() {
        val screen = open()
        val layout = screen.findViewById<TextInputLayout>(screen.resources.getIdentifier("emailLayout", "id", screen.packageName))
        assertEquals(app.getString(StringIds.email_placeholder_common), layout.hint.toString())
        screen.submit("")
        assertEquals(app.getString(StringIds.enter_email), waitFor { layout.error }.toString())
        screen.submit("reader@")
        assertEquals(app.getString(StringIds.wrong_email_format), waitFor { layout.error?.takeIf { it != app.getString(StringIds.enter_email) } }.toString())
        // no server listens on the port (a refused connection, not a missing network): the server error shows, the screen stays
        GlobalContext.get().get<LocalData>().backendPortValue.value = 1
        screen.submit("reader@x.y")
        assertEquals(app.getString(StringIds.forgot_error_server), waitForDialog().message())
        assertTrue(!screen.isFinishing)
    }
}
