package com.lanbevan.topup

import android.widget.TextView
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import navigation.NotificationsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Job 50: topping up a card that the backend holds no deposit page for ends in the error notice, with no page shown.
@RunWith(RobolectricTestRunner::class)
class TopUpActivityTest {
    @Test
    fun anUnknownCardGetsTheErrorNotice() {
        TestBackend.connect()
        TestBackend.signUp("u50")
        val host = openProfile()
        GlobalContext.get().get<NotificationsManager>().openTopUp("card-1")
        val topUp = Robolectric.buildActivity(TopUpActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(topUp.getString(StringResources.lock_categories_save_error), message?.text.toString())
    }
}
