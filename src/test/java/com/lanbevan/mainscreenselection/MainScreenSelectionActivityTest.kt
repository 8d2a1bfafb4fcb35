package com.lanbevan.mainscreenselection

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity
import com.lanbevan.domain.AppLaunchCoordinator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.createUser
import com.lanbevan.domain.apart
import com.lanbevan.domain.model.MainScreenSelectionTab
import com.lanbevan.domain.touch
import com.lanbevan.domain.tap
import com.lanbevan.launch.LaunchActivity
import com.lanbevan.login.LoginActivity
import com.lanbevan.login.LoginViewModel
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the program's start (LaunchActivity, the welcome screen's "Log in") a sign-in on the backend stand-in opens
// the start-tab choice, its options and button laid out one under another; the picked tab is stored, the main screen
// opens and the profile names the tab.
@RunWith(RobolectricTestRunner::class)
class MainScreenSelectionActivityTest {
    /** The screen [from] starts, opened as the program opens it. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        assertTrue(idleUntil { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theTabPickedAfterLoginIsStoredAndShownInTheProfile() {
        // an account made on another install: its user and profile reach the server with the start's sync
        TestBackend.connect()
        val localData = GlobalContext.get().get<LocalData>()
        createUser(signUp = false)
        TestBackend.signUp(localData.userId, "tab@s5onb.test", "secret")
        GlobalContext.get().get<AppLaunchCoordinator>().onResume()
        assertTrue(idleUntil { localData.lastRealSyncDate.time > 0 })
        val welcome = opened(Robolectric.buildActivity(LaunchActivity::class.java).setup().get(), WelcomeActivity::class.java)
        assertTrue(idleUntil { welcome.findViewById<View>(R.id.snippetLoginButton) != null })
        tap(welcome.findViewById(R.id.snippetLoginButton))
        val login = opened(welcome, LoginActivity::class.java)
        // the login's fields are Compose ones: the entries go to its view model
        val viewModel = GlobalContext.get().get<LoginViewModel>()
        viewModel.onEmailChange("tab@s5onb.test")
        viewModel.onPasswordChange("secret")
        viewModel.onLoginButtonClick()
        val screen = opened(login, MainScreenSelectionActivity::class.java)

        // both options, "new" (index 0, the main screen) over "classic", then the button with its word
        val new = screen.findViewById<TextView>(R.id.newRadioButton)
        val classic = screen.findViewById<TextView>(R.id.classicRadioButton)
        val button = screen.findViewById<TextView>(R.id.snippetNextButtonView)
        assertTrue(idleUntil { button.top > 0 })
        assertEquals(screen.getString(R.string.choose_default_screen_new), new.text.toString())
        assertEquals(screen.getString(R.string.choose_default_screen_classic), classic.text.toString())
        assertTrue(classic.top >= new.bottom && button.top >= screen.findViewById<View>(R.id.radioGroup).bottom)
        assertEquals(screen.getString(R.string.common_next), button.text.toString())
        // the heading, and the two labels under the button, each a tap on its option
        val title = screen.findViewById<TextView>(R.id.snippetTitleTextView)
        assertEquals(screen.getString(R.string.choose_default_screen_setup_your_ck), title.text.toString())
        val newLabel = screen.findViewById<View>(R.id.newLabel)
        val classicLabel = screen.findViewById<View>(R.id.classicLabel)
        assertTrue(apart(title, screen.findViewById(R.id.radioGroup), button, newLabel, classicLabel))
        touch(classicLabel)
        assertTrue((classic as android.widget.RadioButton).isChecked)
        touch(newLabel)
        assertTrue((new as android.widget.RadioButton).isChecked)
        tap(button)
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(idleUntil { screen.isFinishing })
        assertEquals(MainScreenSelectionTab.MAIN, MainScreenSelectionTab.fromId(localData.mainScreenSelectionTabValue.value))

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(welcome)).setup().get()
        val caption = profile.findViewById<View>(R.id.startScreen).findViewById<TextView>(R.id.captionText)
        assertTrue(idleUntil { caption.text.toString() == profile.getString(R.string.choose_default_screen_new) })
    }
}
