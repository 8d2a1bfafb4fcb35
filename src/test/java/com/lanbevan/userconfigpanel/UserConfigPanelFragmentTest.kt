package com.lanbevan.userconfigpanel

import android.content.DialogInterface
import com.lanbevan.coinkeeper3.presentation.main.startFromLaunch
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.lanbevan.coinkeeper3.R as AppR
import com.lanbevan.core.debug.DebugInfoActivity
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

// The hidden panel switches Sber's import method (the remote config's value) and stops config updates, so the
// user's choice holds against the config's next update.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserConfigPanelFragmentTest {

    @Test
    fun sberSwitchesToTheNativeMethodThatHoldsAgainstTheConfig() {
        val localData = GlobalContext.get().get<LocalData>()
        startFromLaunch()
        val activity = openProfile()
        GlobalContext.get().get<SheetLauncher>().showBottomSheet(0)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("user_config_panel_fragment")?.view != null }
        val panel = activity.supportFragmentManager.findFragmentByTag("user_config_panel_fragment")!!.requireView()
        val sber = panel.findViewById<Button>(R.id.sberImportMethodButton)
        // the remote config's method: Sberbank's site
        assertTrue(idleUntil { sber.text == "nativeWebView" })
        // the label over the button names its bank
        val rows = sber.parent as ViewGroup
        assertEquals(activity.getString(R.string.bank_import_sber), (rows.getChildAt(rows.indexOfChild(sber) - 1) as TextView).text.toString())
        touch(sber)
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog } // the panel itself is a dialog too
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.setItemChecked(0, true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(idleUntil { sber.text == "native" })
        assertEquals("false", panel.findViewById<Button>(R.id.updateConfigsButton).text)
        // the debug panel's update of the remote config (Enable Banking, switched off there, comes back on) leaves the choice
        val debug = Robolectric.buildActivity(DebugInfoActivity::class.java, DebugInfoActivity.newIntent(activity)).setup().get()
        val allowEB = debug.findViewById<Button>(AppR.id.allowEBButton)
        touch(allowEB)
        assertTrue(idleUntil { allowEB.text == "false" })
        touch(debug.findViewById(AppR.id.updateRemoteConfig))
        assertTrue(idleUntil { allowEB.text == "true" })
        assertEquals(mapOf("sberbank" to "native", "tinkoff" to "native", "vtb" to "native", "alfa" to "native", "gazprom" to "nativeWebView"),
            localData.bankImportMethodsValue.loadValue())
        assertEquals("native", sber.text)
    }
}
