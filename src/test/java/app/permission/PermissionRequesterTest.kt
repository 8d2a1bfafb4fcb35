package app.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import app.account.nav.AccountNavigator
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.permission.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.AccountApi
import java.math.BigDecimal
import java.sql.Timestamp

// Job 91: the account screen's SMS import asks the system for the SMS permissions (PermissionRequester, from a
// background subscription); a grant goes on to the sender chats, a denial stops there.
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    private val koin = GlobalContext.get()

    init {
        val t = Timestamp(1_000)
        koin.get<LocalData>().userId = "p1"
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "me", "RUB", t, DurationType.MONTH, t))
            koin.get<AccountDAO>().create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "RUB", "#1576EF", "card", t, 0f))
        }
    }

    private fun idle() {
        for (i in 0 until 40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    /** Taps the account screen's SMS import, answers the system's permission request; the screens it then opened. */
    private fun connectSmsAnswering(grant: Boolean): List<String?> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin.get<ActivityTracker>().onActivityCreated(host)
        koin.get<AccountNavigator>().openEditAccount("a1")
        val account = Robolectric.buildActivity(EditAccountActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        account.findViewById<TextView>(R.id.dorvaLinAction).performClick()
        idle()
        val asked = shadowOf(account).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS), asked.requestedPermissions.toList())
        if (grant) shadowOf(account.application).grantPermissions(*asked.requestedPermissions)
        val answer = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        account.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { answer })
        idle()
        return generateSequence { shadowOf(account).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
    }

    @Test
    fun aGrantGoesOnToTheSenderChats() {
        assertTrue(ConversationsActivity::class.java.name in connectSmsAnswering(grant = true))
    }

    @Test
    fun aDenialStopsTheConnection() {
        assertFalse(ConversationsActivity::class.java.name in connectSmsAnswering(grant = false))
    }

    @Test
    fun withoutAnActivityTheRequestFails() {
        val error = koin.get<AccountApi>().request(Permission.READ_SMS).test().errors().single()
        assertTrue(error is IllegalStateException)
    }
}
