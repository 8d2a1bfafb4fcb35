package com.lanbevan.coinkeeper3.presentation.profile.imports

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.lanbevan.domain.touch
import androidx.appcompat.app.AlertDialog
import app.resources2.IdRes
import com.lanbevan.coinkeeper3.presentation.profile.ProfileFragment
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.tap
import com.lanbevan.domain.waitUntil
import com.lanbevan.login.openProfile
import org.junit.Assert.assertTrue
import com.lanbevan.domain.utils.ImportMethod
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resources.R

@RunWith(RobolectricTestRunner::class)
class ImportsUiDelegateTest {
    private lateinit var fragment: ProfileFragment
    private val localData get() = GlobalContext.get().get<LocalData>()

    @Before
    fun openTheProfile() {
        localData.selectedImportMethodValue.value = ImportMethod.SMS.id
        fragment = openProfile().supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the profile's import row and picks [row] in the dialog; returns the warning that follows. */
    private fun pick(row: Int): AlertDialog {
        tap(fragment.requireView().findViewById(IdRes.importView))
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() != null })
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, row, row.toLong())
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun caption() =
        fragment.requireView().findViewById<android.view.View>(IdRes.importView).findViewById<TextView>(IdRes.captionText).text.toString()

    // The profile's transaction source switches from SMS to the bank connection once the warning is accepted.
    @Test
    fun theSourceSwitchesToTheBankOnceTheWarningIsAccepted() {
        assertEquals(fragment.getString(R.string.bankimport_settings_option), caption())
        val warning = pick(1)
        // the warning says what it warns of; its "more" opens the description over it
        val more = warning.findViewById<TextView>(IdRes.bankImportChangeMoreButton)!!
        assertEquals(fragment.getString(R.string.bankimport_settings_option_switch_description),
            ((more.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        touch(more)
        val description = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(fragment.getString(R.string.bankimport_about_title),
            description.findViewById<TextView>(IdRes.bankImportChangeAboutButton)!!.text.toString())
        description.dismiss()
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ImportMethod.BANK.id, localData.selectedImportMethodValue.value)
        assertEquals(fragment.getString(R.string.bankimport_starttab), caption())
    }

    @Test
    fun aCancelledWarningKeepsTheSource() {
        pick(1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ImportMethod.SMS.id, localData.selectedImportMethodValue.value)
    }
}
