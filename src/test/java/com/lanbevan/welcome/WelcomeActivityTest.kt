package com.lanbevan.welcome

import com.lanbevan.domain.picture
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
import org.robolectric.annotation.GraphicsMode

// Job 14: the welcome screen's "Log in" opens the login screen, "Start" (its arrow apart after its word) the onboarding
// wizard in its place.
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun logInAndStartOpenTheirScreens() {
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val welcome = controller.get()
        idleUntil { welcome.findViewById<Button>(R.id.snippetLoginButton) != null }
        welcome.findViewById<Button>(R.id.snippetLoginButton).performClick()
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        val next = welcome.findViewById<Button>(R.id.snippetNextButton)
        // the columns the button draws on: the arrow's run is the last, the word's ink ends more than 6dp before it
        val face = next.picture()
        val ink = (0 until face.width).map { x -> (face.height / 4 until face.height * 3 / 4).any { face.getPixel(x, it) != face.getPixel(0, face.height / 2) } }
        val arrowStart = ink.subList(0, ink.lastIndexOf(true)).lastIndexOf(false) + 1
        assertTrue(next.text.isNotBlank() && arrowStart - ink.subList(0, arrowStart).lastIndexOf(true) > 6 * next.resources.displayMetrics.density)
        next.performClick()
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(SnippetsEntityActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component?.className)
        assertTrue(idleUntil { welcome.isFinishing })
    }
}
