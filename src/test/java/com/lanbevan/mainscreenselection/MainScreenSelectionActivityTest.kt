package com.lanbevan.mainscreenselection

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.domain.AppLaunchCoordinator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.createUser
import com.lanbevan.domain.model.MainScreenSelectionTab
import com.lanbevan.domain.tap
import com.lanbevan.login.LoginActivity
import com.lanbevan.login.LoginViewModel
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 16: after a sign-in on the backend stand-in the login opens the start-tab choice, its options and button laid
// out one under another; the picked tab is stored and the main screen opens.
@RunWith(RobolectricTestRunner::class)
class MainScreenSelectionActivityTest {
    @Test
    fun theTabPickedAfterLoginIsStoredAndTheMainScreenOpens() {
        // an account made on another install: its user and profile reach the server with the start's sync
        TestBackend.connect()
        val localData = GlobalContext.get().get<LocalData>()
        createUser(signUp = false)
        TestBackend.signUp(localData.userId, "tab@s5onb.test", "secret")
        GlobalContext.get().get<AppLaunchCoordinator>().onResume()
        assertTrue(idleUntil { localData.lastRealSyncDate.time > 0 })
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            LoginActivity.createIntent(ApplicationProvider.getApplicationContext(), false, false)).setup().get()
        val viewModel = GlobalContext.get().get<LoginViewModel>()
        viewModel.onEmailChange("tab@s5onb.test")
        viewModel.onPasswordChange("secret")
        viewModel.onLoginButtonClick()
        assertTrue(idleUntil { shadowOf(login).peekNextStartedActivity() != null })
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(MainScreenSelectionActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(MainScreenSelectionActivity::class.java, intent).setup().get()
        // both options, one under the other, then the button with its word
        val classic = screen.findViewById<TextView>(R.id.classicRadioButton)
        val new = screen.findViewById<TextView>(R.id.newRadioButton)
        val next = screen.findViewById<TextView>(R.id.snippetNextButtonView)
        assertTrue(idleUntil { next.top > 0 })
        assertEquals(screen.getString(R.string.choose_default_screen_classic), classic.text.toString())
        assertTrue(new.top >= classic.bottom && next.top >= screen.findViewById<View>(R.id.radioGroup).bottom)
        assertEquals(screen.getString(R.string.common_next), next.text.toString())
        tap(screen.findViewById<View>(R.id.newLabel))
        tap(screen.findViewById<View>(R.id.snippetNextButtonView))
        assertTrue(idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(idleUntil { screen.isFinishing })
        val stored = localData.mainScreenSelectionTabValue.value
        assertEquals(MainScreenSelectionTab.OVERVIEW, MainScreenSelectionTab.fromId(stored))
    }
}
