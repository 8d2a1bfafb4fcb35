package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityBottomSheetActivity
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsPremiumFragment
import com.lanbevan.domain.model.promocards.WizardCardType
import com.lanbevan.domain.tap
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackMoneyCardTest {

    // Job 31: the track-money card opens the sheet on its accounts step; a picked bank shows selected, and Continue leads a free user to the plans step
    @Test
    fun trackMoneySheetPicksAnAccountAndGoesOnToThePlans() {
        signInUser()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.createIntent(ApplicationProvider.getApplicationContext(), false)).setup().get()
        GlobalContext.get().get<WizardCardRouter>().routeByCardType(WizardCardType.TRACK_MONEY)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SnippetsEntityBottomSheetActivity::class.java.name, intent.component?.className)
        val sheet = Robolectric.buildActivity(SnippetsEntityBottomSheetActivity::class.java, intent).setup().get()
        val rows = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        fun bank() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textView) }.firstOrNull { it?.text == "Name boa" }
        assertTrue("the banks", waitUntil { bank() != null })
        tap(bank()!!)
        assertTrue("picked", waitUntil { bank()?.isSelected == true })
        assertTrue("continue enabled", waitUntil { sheet.findViewById<View>(R.id.doneButton).isEnabled })
        tap(sheet.findViewById(R.id.doneButton))
        assertTrue("the plans step", waitUntil { sheet.supportFragmentManager.fragments.any { it is SnippetsPremiumFragment } })
    }
}
