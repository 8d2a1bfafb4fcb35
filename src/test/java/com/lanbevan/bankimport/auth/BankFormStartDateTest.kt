package com.lanbevan.bankimport.auth

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.R
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.main.startFromLaunch
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.login.TestBackend
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The bank's form shows and sends the start date as the user's own day, east or west of UTC. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BankFormStartDateTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreTheZone() = TimeZone.setDefault(zone)

    // Fourteen hours east and twelve hours west of UTC: at any hour one of the two has a date other than UTC's.
    @Test
    fun theDefaultAndThePickedStartDateAreTheUsersOwnDays() {
        signInUser()
        TestBackend.connect()
        startFromLaunch()
        for (id in listOf("Pacific/Kiritimati", "Etc/GMT+12")) {
            TimeZone.setDefault(TimeZone.getTimeZone(id))
            val intent = BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null, "raiff")
            val activity = Robolectric.buildActivity(BankImportOverlayActivity::class.java, intent).setup().get()
            val date = { activity.findViewById<TextView>(R.id.startDateTextView) }
            assertTrue(id, waitUntil { date()?.text?.isNotEmpty() == true })
            // the first day of the user's last month
            val firstOfLastMonth = LocalDate.now(ZoneId.of(id)).minusMonths(1).withDayOfMonth(1)
            assertEquals(id, firstOfLastMonth.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), date().text.toString())
            touch(date())
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(2025, 0, 15)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(id, "15.01.2025", date().text.toString())
            activity.finish()
        }
    }
}
