package com.lanbevan.coinkeeper3.presentation.profile.startscreen

import android.content.DialogInterface
import app.resources2.StringIds
import com.lanbevan.login.idleUntil
import androidx.appcompat.app.AlertDialog
import com.lanbevan.login.openProfile
import com.lanbevan.domain.LocalData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The profile's start-screen row offers Home and Overview; the pick is stored and shown as the row's caption.
@RunWith(RobolectricTestRunner::class)
class StartScreenViewModelTest {

    @Test
    fun theChosenStartScreenIsStored() {
        val activity = openProfile()
        val viewModel = GlobalContext.get().get<StartScreenViewModel> { parametersOf(activity) }
        val captions = viewModel.state().map { it.captionText }.test()
        viewModel.sendEvent(StartScreenClick)
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(0, dialog.listView.checkedItemPosition)
        dialog.listView.setItemChecked(1, true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { captions.values().lastOrNull() == StringIds.choose_default_screen_classic })
        assertEquals(1, GlobalContext.get().get<LocalData>().mainScreenSelectionTabValue.value)
    }
}
