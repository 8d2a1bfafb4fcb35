package com.lanbevan.changepassword

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanbevan.domain.touch
import com.lanbevan.login.openProfile
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import app.navigation.auth.AuthNavigator
import com.google.android.material.textfield.TextInputLayout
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

// The profile's change-password sheet changes the account's password; a wrong old or a short new one is refused.
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {
    @Before
    fun connect() = TestBackend.connect()

    private fun change(user: String, old: String, new: String, open: () -> FragmentActivity = ::openProfile): ChangePasswordFragment {
        TestBackend.signUp(user, "$user@x.y", "secret1")
        val activity = open()
        GlobalContext.get().get<AuthNavigator>().openChangePasswordSheet()
        idleUntil { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("change_password_fragment")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("change_password_fragment") as ChangePasswordFragment
        sheet.requireView().findViewById<EditText>(R.id.etOldPassword).setText(old)
        sheet.requireView().findViewById<EditText>(R.id.etNewPassword).setText(new)
        val button = sheet.requireView().findViewById<TextView>(R.id.btnChangePassword)
        // the fields say what each takes and hide the passwords; the button has its word
        val hint = { id: Int -> sheet.requireView().findViewById<TextInputLayout>(id).hint.toString() }
        assertEquals(listOf(sheet.getString(R.string.current_pass_title), sheet.getString(R.string.new_pass_title)),
            listOf(hint(R.id.oldPasswordLayout), hint(R.id.newPasswordLayout)))
        assertTrue(sheet.requireView().findViewById<EditText>(R.id.etNewPassword).transformationMethod is PasswordTransformationMethod)
        assertEquals(sheet.getString(R.string.change_pass_button), button.text.toString())
        idleUntil { button.isEnabled }
        touch(button)
        return sheet
    }

    private fun error(sheet: ChangePasswordFragment, layout: Int) =
        sheet.requireView().findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun thePasswordIsChanged() {
        val sheet = change("u19", "secret1", "secret22")
        // the sheet closes itself two seconds after the success message
        assertTrue(idleUntil { !sheet.isAdded })
        assertTrue(TestBackend.canLogIn("u19@x.y", "secret22"))
        assertFalse(TestBackend.canLogIn("u19@x.y", "secret1"))
    }

    @Test
    fun goingToTheBackgroundRightAfterAChangeKeepsTheAppUp() {
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(ApplicationProvider.getApplicationContext()))
        val sheet = change("u19c", "secret1", "secret22") { screen.setup().get() }
        // the success message is up, and the user leaves the app before the sheet closes itself
        assertTrue(idleUntil { sheet.view?.rootView?.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null })
        screen.pause().saveInstanceState(Bundle()).stop()
        assertTrue(idleUntil { !sheet.isAdded })
        assertTrue(TestBackend.canLogIn("u19c@x.y", "secret22"))
    }

    @Test
    fun aWrongOldOrShortNewPasswordIsRefused() {
        val wrongOld = change("u19a", "wrong11", "secret22")
        assertTrue(idleUntil { error(wrongOld, R.id.oldPasswordLayout) != null })
        assertEquals(wrongOld.getString(R.string.wrong_current_pass_text), error(wrongOld, R.id.oldPasswordLayout))
        val short = change("u19b", "secret1", "abc")
        assertTrue(idleUntil { error(short, R.id.newPasswordLayout) != null })
        assertTrue(TestBackend.canLogIn("u19b@x.y", "secret1"))
    }
}
