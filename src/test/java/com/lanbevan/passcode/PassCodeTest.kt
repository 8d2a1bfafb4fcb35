package com.lanbevan.passcode

import android.app.Activity
import android.os.Looper
import com.lanbevan.login.openProfile
import com.lanbevan.coinkeeper3.presentation.profile.passcode.PassCodeViewModel
import com.lanbevan.coinkeeper3.presentation.profile.passcode.TurnOffPassCode
import com.lanbevan.domain.LocalData
import com.lanbevan.login.idleUntil
import navigation.PassCodeRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The passcode is set (typed twice) from the profile's route, then it unlocks the app and turns off.
@RunWith(RobolectricTestRunner::class)
class PassCodeTest {
    private val localData get() = GlobalContext.get().get<LocalData>()

    private fun type(activity: Activity, vararg digits: Int) {
        val view = activity.window.decorView.findViewById<PassCodeView>(R.id.passCodeView)
        val ids = intArrayOf(R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9)
        for (digit in digits) view.findViewById<android.view.View>(ids[digit]).performClick()
        // the set screen clears its dots after a real-time timer, the lock after a main-loop delay
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun openSetPassCode(): PassCodeSetActivity {
        val host = openProfile()
        GlobalContext.get().get<PassCodeRoute>().openSetPassCode()
        return Robolectric.buildActivity(PassCodeSetActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun lockView(activity: Activity) = activity.window.decorView.findViewById<PassCodeView>(R.id.passCodeView)

    @Test
    fun thePassCodeIsSetWhenTypedTwiceAlike() {
        val activity = openSetPassCode()
        type(activity, 1, 2, 3, 4)
        type(activity, 1, 2, 3, 4)
        assertTrue(activity.isFinishing)
        assertTrue(localData.isPassCodeEnabled)
        assertEquals(listOf(1, 2, 3, 4), localData.readPassCode())
    }

    @Test
    fun aSecondEntryThatDiffersSavesNothing() {
        val activity = openSetPassCode()
        type(activity, 1, 2, 3, 4)
        type(activity, 4, 3, 2, 1)
        assertFalse(activity.isFinishing)
        assertFalse(localData.isPassCodeEnabled)
    }

    @Test
    fun theLockOpensOnlyToThePassCodeAndThenTurnsOff() {
        localData.isPassCodeEnabled = true
        localData.savePassCode(listOf(5, 6, 7, 8))
        val activity = openProfile()
        assertNotNull(lockView(activity))
        type(activity, 1, 1, 1, 1)
        assertNotNull(lockView(activity))
        type(activity, 5, 6, 7, 8)
        assertNull(lockView(activity))
        // turning it off asks for the code again
        GlobalContext.get().get<PassCodeViewModel> { parametersOf(activity) }.dispatch(TurnOffPassCode)
        idleUntil { lockView(activity) != null }
        assertTrue(localData.isPassCodeEnabled)
        type(activity, 5, 6, 7, 8)
        assertFalse(localData.isPassCodeEnabled)
        assertEquals(emptyList<Int>(), localData.readPassCode())
    }
}
