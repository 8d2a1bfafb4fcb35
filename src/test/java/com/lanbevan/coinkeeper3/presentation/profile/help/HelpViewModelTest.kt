package com.lanbevan.coinkeeper3.presentation.profile.help

import android.view.View
import androidx.core.view.isVisible
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.tap
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// The profile's help row shows once the server has given a help address, and a tap opens it in the
// user's language and is counted.
@RunWith(RobolectricTestRunner::class)
class HelpViewModelTest {

    @Test
    fun helpRowShowsOnceAnAddressIsKnownAndATapOpensItInTheUsersLanguage() {
        val row = openProfile().findViewById<View>(R.id.helpView)
        assertFalse(row.isVisible)
        GlobalContext.get().get<LocalData>().helpUrl = "https://help.test"
        assertTrue(idleUntil { row.isVisible })

        tap(row)
        assertEquals("https://help.test/en", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        assertTrue(ShadowLog.getLogsForTag("Amplitude").any { it.msg == "event " + EventName.PROFILE_SUPPORT_BTN.value })
    }
}
