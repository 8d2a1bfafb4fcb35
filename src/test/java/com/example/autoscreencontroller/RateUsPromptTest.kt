package com.example.autoscreencontroller

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.apart
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.login.idleUntil
import com.lanbevan.rateus.RateUsDialog
import n7.AutoScreenController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateUsPromptTest {

    // Job 32: the rate-us prompt that Home opens by itself (for a user asked once, over a week ago) shows its close
    // control, title, description and stars apart, and its close closes it, Home staying open.
    @Test
    fun homesRateUsPromptReadsApartAndItsCloseClosesIt() {
        val koin = GlobalContext.get()
        val localData = koin.get<LocalData>()
        // a signed-in user back on Home for the second time, after over ten minutes away (as AutoScreenControllerTest)
        signInUser()
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()
        localData.rateUsShownCount = 1
        localData.rateUsLastShown = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)
        localData.mainScreenShownCount.value = 2
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(
            ApplicationProvider.getApplicationContext(), false)).setup().get()
        localData.appBackgroundTimeStart.value = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11)
        koin.get<AutoScreenController>().init()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? RateUsDialog)?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true })
        val dialog = ShadowDialog.getLatestDialog() as RateUsDialog
        assertTrue(apart(*listOf(R.id.closeView, R.id.title, R.id.descriptionView, R.id.stars).map { dialog.findViewById<View>(it) }.toTypedArray()))
        touch(dialog.findViewById(R.id.closeView))
        assertTrue(idleUntil { !dialog.isShowing }) // it closes after its 150 ms slide-out
        assertFalse(main.isFinishing)
    }
}
