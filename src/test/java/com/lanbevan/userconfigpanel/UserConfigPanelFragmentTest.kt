package com.lanbevan.userconfigpanel

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.lanbevan.domain.touch
import androidx.appcompat.app.AlertDialog
import com.lanbevan.login.openProfile
import com.lanbevan.domain.LocalData
import com.lanbevan.login.idleUntil
import launcher.SheetLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

// Job 84: the hidden panel switches Sber's import method (the remote config's value) and stops config updates.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserConfigPanelFragmentTest {

    @Test
    fun sberSwitchesToTheWebViewMethod() {
        val localData = GlobalContext.get().get<LocalData>()
        localData.bankImportMethodsValue.saveValue(mapOf("sberbank" to "native", "vtb" to "native"))
        val activity = openProfile()
        GlobalContext.get().get<SheetLauncher>().showBottomSheet(0)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("user_config_panel_fragment")?.view != null }
        val panel = activity.supportFragmentManager.findFragmentByTag("user_config_panel_fragment")!!.requireView()
        val sber = panel.findViewById<Button>(R.id.sberImportMethodButton)
        assertTrue(idleUntil { sber.text == "native" })
        // the label over the button names its bank
        val rows = sber.parent as ViewGroup
        assertEquals(activity.getString(R.string.bank_import_sber), (rows.getChildAt(rows.indexOfChild(sber) - 1) as TextView).text.toString())
        touch(sber)
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog } // the panel itself is a dialog too
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.setItemChecked(3, true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { sber.text == "nativeWebView" })
        assertEquals(mapOf("sberbank" to "nativeWebView", "vtb" to "native"), localData.bankImportMethodsValue.loadValue())
        assertEquals("false", panel.findViewById<Button>(R.id.updateConfigsButton).text)
    }
}
