package app.permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.permission.Permission
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.PermissionResult

// Job 91: the app asks for the SMS read permission through PermissionRequester.
@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    private val schedulers = object : SchedulerProvider {
        override fun io() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
        override fun newThread() = Schedulers.trampoline()
        override fun trampoline() = Schedulers.trampoline()
    }

    @Test
    fun aGrantedSmsPermissionAnswersGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_SMS)
        val tracker = ActivityTracker().apply { setCurrentActivity(activity) }

        val result = PermissionRequester(tracker, RxPermissionsFactory(), schedulers)
            .request(Permission.READ_SMS).blockingGet()

        assertEquals(PermissionResult.Granted, result)
    }

    @Test
    fun withoutAnActivityTheRequestFails() {
        val error = PermissionRequester(ActivityTracker(), RxPermissionsFactory(), schedulers)
            .request(Permission.READ_SMS).test().errors().single()
        assertTrue(error is IllegalStateException)
    }
}
