package com.lanbevan.welcome

import com.lanbevan.domain.picture
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lanbevan.login.StringResourceIds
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

// The welcome screen's "Log in" opens the login screen, "Start" (its arrow apart after its word) the onboarding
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

    /** The login screen's email field, as its Compose semantics give it to the user (the field labelled with the email word),
     *  once laid out as the next frame lays it out (Robolectric draws no frames). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun View.emailField(): SemanticsNode? {
        fun View.roots(): List<ViewRootForTest> = (if (this is ViewRootForTest) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).roots() } } ?: emptyList())
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val label = context.getString(StringResourceIds.common_email)
        return roots().onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.rootSemanticsNode.all() }.firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.EditableText) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    }

    /** The login screen that "Log in" opens keeps the email typed into it when the screen is turned (recreated). */
    @Test
    fun aTurnedLoginScreenKeepsTheTypedEmail() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idleUntil { welcome.findViewById<Button>(R.id.snippetLoginButton) != null }
        welcome.findViewById<Button>(R.id.snippetLoginButton).performClick()
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
        val field = { login.get().window.decorView.emailField() }
        assertTrue("the email field", idleUntil { field() != null })
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("anna@s5onb.test"))
        val shown = { field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text }
        assertTrue("typed: " + shown(), idleUntil { shown() == "anna@s5onb.test" })
        login.recreate()
        assertTrue("after the turn: " + shown(), idleUntil { shown() == "anna@s5onb.test" })
    }
}
