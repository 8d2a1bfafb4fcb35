package com.lanbevan.trial

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanbevan.domain.createUser
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import routing.TrialRoute

// Job 23: the free trial signs up and registers the e-mail, but the backend's trial check refuses, so nothing unlocks;
// a malformed e-mail is flagged before any call.
@RunWith(RobolectricTestRunner::class)
class TrialFragmentTest {
    private lateinit var trial: View

    @Before
    fun openTrial() {
        TestBackend.connect()
        createUser(signUp = false)
        val host = openProfile()
        GlobalContext.get().get<TrialRoute>().showDialog(host, false, 0)
        idleUntil { host.supportFragmentManager.findFragmentByTag("new_trial_fragment")?.view != null }
        trial = host.supportFragmentManager.findFragmentByTag("new_trial_fragment")!!.requireView()
    }

    private fun submit(email: String): TextView {
        trial.findViewById<EditText>(R.id.emailView).setText(email)
        trial.findViewById<View>(R.id.newTrialRegisterView).performClick()
        return trial.findViewById(R.id.errorText)
    }

    @Test
    fun theTrialIsRefusedAfterSignUp() {
        submit("trial@x.y")
        fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        assertTrue(idleUntil { alert() != null })
        assertEquals(trial.context.getString(R.string.login_error_initial_sync),
            alert()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(TestBackend.canLogIn("trial@x.y", "fake_password"))
        assertFalse(GlobalContext.get().get<LicenseManager>().isActive.blockingFirst())
    }

    @Test
    fun aMalformedEmailIsFlagged() {
        val error = submit("trial@")
        assertTrue(idleUntil { error.isShown })
        assertEquals(trial.context.getString(R.string.wrong_email_format), error.text.toString())
        assertFalse(TestBackend.canLogIn("trial@", "fake_password"))
    }
}
