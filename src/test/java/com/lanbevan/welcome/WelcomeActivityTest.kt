package com.lanbevan.welcome

import android.widget.Button
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityActivity
import com.lanbevan.login.LoginActivity
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 14: the welcome screen's "Log in" opens the login screen, "Start" the onboarding wizard in its place.
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun logInAndStartOpenTheirScreens() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val welcome = controller.get()
        idleUntil { welcome.findViewById<Button>(R.id.snippetLoginButton) != null }
        welcome.findViewById<Button>(R.id.snippetLoginButton).performClick()
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        welcome.findViewById<android.view.View>(R.id.snippetNextButton).performClick()
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(SnippetsEntityActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(idleUntil { welcome.isFinishing })
    }
}
