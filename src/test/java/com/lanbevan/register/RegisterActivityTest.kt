package com.lanbevan.register

import android.app.Application
import com.lanbevan.domain.picture
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.resources2.StringIds
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.createUser
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// A guest registers from the profile with e-mail and password; then the e-mail checks and a taken e-mail.
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @Before
    fun connect() = TestBackend.connect()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun submit(email: String, password: String): RegisterActivity =
        fill(Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(app, false, 0)).setup().get(), email, password)

    private fun fill(activity: RegisterActivity, email: String, password: String): RegisterActivity {
        idleUntil { true }
        // each field says what it takes
        val hint = { id: Int -> activity.findViewById<TextInputLayout>(id).hint.toString() }
        assertEquals(listOf(activity.getString(R.string.email_placeholder_common), activity.getString(R.string.login_password_hint)),
            listOf(hint(R.id.emailLayout), hint(R.id.passwordLayout)))
        activity.findViewById<EditText>(R.id.emailView).setText(email)
        activity.findViewById<EditText>(R.id.passwordView).setText(password)
        activity.findViewById<View>(R.id.loginView).performClick()
        return activity
    }

    private fun emailError(activity: RegisterActivity) =
        activity.findViewById<TextInputLayout>(R.id.emailLayout).error?.toString()

    @Test
    fun aGuestRegistersFromTheProfile() {
        // the profile offers a guest registration once billing has started; the registered e-mail shows there
        createUser(signUp = true)
        GlobalContext.get().get<LocalData>().billingInitSuccess.value = true
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app)).setup().get()
        val action = profile.findViewById<TextView>(R.id.userActionView)
        assertTrue(idleUntil { action.isShown && action.text == app.getString(StringIds.profile_register_action) })
        action.performClick()
        assertTrue(idleUntil { shadowOf(profile).peekNextStartedActivity() != null })
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        fill(register, "guest@x.y", "secret1")
        assertTrue(idleUntil { register.isFinishing })
        assertTrue(idleUntil { profile.findViewById<TextView>(R.id.userTextView).text.toString() == "guest@x.y" })
        assertTrue(profile.findViewById<View>(R.id.tvChangePassword).isShown)
        assertTrue(TestBackend.canLogIn("guest@x.y", "secret1"))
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

    // The screen at rest, wrapped in the swipe-back layout, shows its own light background, not the drag's grey mask
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen drawn as it shows
    fun theScreenAtRestIsNotMasked() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(app, false, 0)).setup().get()
        idleUntil { true }
        val root = register.window.decorView
        val bitmap = root.picture()
        // under the form, at the swipe-back layout's foot, lies only the screen's background
        val swipe = register.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val at = IntArray(2).also { swipe.getLocationInWindow(it) }
        assertTrue(Color.red(bitmap.getPixel(at[0] + swipe.width / 2, at[1] + swipe.height - 2)) > 0xE0)
    }

    private fun message() = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message).text.toString()
}
