package com.lanbevan.trial

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityBottomSheetActivity
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsPremiumFragment
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.ScreenOrderInteractorMode
import androidx.appcompat.app.AlertDialog
import com.lanbevan.domain.apart
import com.lanbevan.domain.createUser
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The free trial signs up and registers the e-mail, but the backend's trial check refuses, so nothing unlocks;
// a malformed e-mail is flagged before any call. The sheet opens where the onboarding wizard leads to it.
@RunWith(RobolectricTestRunner::class)
class TrialFragmentTest {
    private lateinit var trial: View

    @Before
    fun openTrial() {
        TestBackend.connect()
        createUser(signUp = false)
        // the sheet where the wizard opens it: its premium step's "later" while the trial was never shown
        val wizard = Robolectric.buildActivity(SnippetsEntityBottomSheetActivity::class.java, SnippetsEntityBottomSheetActivity
            .createIntent(ApplicationProvider.getApplicationContext(), ScreenOrderInteractorMode.STORY)).setup().get()
        assertTrue(idleUntil { (wizard.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 })
        val rows = wizard.findViewById<RecyclerView>(R.id.recyclerView)
        rows.getChildAt(0).findViewById<View>(R.id.textView).performClick()
        assertTrue(idleUntil { rows.getChildAt(0).findViewById<View>(R.id.textView).isSelected })
        wizard.findViewById<View>(R.id.doneButton).performClick()
        assertTrue(idleUntil { wizard.supportFragmentManager.fragments.lastOrNull() is SnippetsPremiumFragment })
        wizard.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.snippetsLaterButton).performClick()
        assertTrue(idleUntil { wizard.supportFragmentManager.findFragmentByTag("new_trial_fragment")?.view != null })
        trial = wizard.supportFragmentManager.findFragmentByTag("new_trial_fragment")!!.requireView()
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

    // Each letter typed stays in the field (the render after each one wiped it), and the sheet's sign-in cards,
    // disclaimer and error title show their words
    @Test
    fun eachTypedLetterStaysAndTheSheetShowsItsWords() {
        val field = trial.findViewById<EditText>(R.id.emailView)
        "mira@mail".forEach { field.append(it.toString()); idleUntil { false } }
        assertEquals("mira@mail", field.text.toString())
        assertTrue(trial.findViewById<View>(R.id.newTrialRegisterView).isEnabled)
        val vk = trial.findViewById<android.view.ViewGroup>(R.id.vkLoginButton)
        val google = trial.findViewById<android.view.ViewGroup>(R.id.googleLoginButton)
        assertEquals(trial.context.getString(R.string.trial_login_vk), (vk.getChildAt(0) as TextView).text.toString())
        assertEquals(trial.context.getString(R.string.trial_login_google), (google.getChildAt(0) as TextView).text.toString())
        assertTrue(trial.findViewById<TextView>(R.id.disclaimerView).text.isNotBlank())
        assertTrue(apart(field, vk, google, trial.findViewById(R.id.disclaimerView)))
        submit("trial@")
        assertTrue(idleUntil { trial.findViewById<View>(R.id.errorImage).isShown })
        assertEquals(trial.context.getString(R.string.common_error), trial.findViewById<TextView>(R.id.emailErrorTitle).text.toString())
        assertTrue(trial.findViewById<View>(R.id.errorImage).width > 0)
    }
}
