package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityBottomSheetActivity
import com.lanbevan.domain.model.promocards.WizardCardType
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import snippets.Accounts

@RunWith(RobolectricTestRunner::class)
class TrackMoneyCardTest {

    // The main screen's track-money card opens the sheet (request 1022) in story mode, on its accounts step with
    // the banks to pick (the steps after it: SnippetsEntityBottomSheetActivityTest)
    @Test
    fun trackMoneyCardOpensTheAccountsSheet() {
        signInUser()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(ApplicationProvider.getApplicationContext(), false)).setup().get()
        GlobalContext.get().get<WizardCardRouter>().routeByCardType(WizardCardType.TRACK_MONEY)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1022, started.requestCode)
        val sheet = Robolectric.buildActivity(SnippetsEntityBottomSheetActivity::class.java, started.intent).setup().get()
        // the step's list comes with its fragment, after the sheet's start
        val rows = { sheet.findViewById<RecyclerView>(R.id.recyclerView) }
        assertTrue("the banks", waitUntil { rows()?.let { r -> (0 until r.childCount).any { r.getChildAt(it).findViewById<TextView>(R.id.textView)?.text == "Name boa" } } == true })
        assertEquals(Accounts(isStory = true), sheet.controller.state.blockingFirst().currentScreen)
    }
}
