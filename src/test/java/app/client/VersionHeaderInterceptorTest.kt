package app.client

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.utils.BlockingUpdateDialog
import com.lanbevan.domain.touch
import com.lanbevan.launch.LaunchActivity
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

// A server answer CLIENT_IS_TOO_OLD blocks this app version.
@RunWith(RobolectricTestRunner::class)
class VersionHeaderInterceptorTest {

    private val blocker = GlobalContext.get().get<BlockingUpdateDialog>()
    private val interceptor = GlobalContext.get().get<VersionHeaderInterceptor>()

    private fun error(json: String) =
        Status.FAILED_PRECONDITION.withDescription(Base64.getEncoder().encodeToString(json.toByteArray()))

    @Test
    fun tooOldClientIsBlocked() {
        val status = error("""{"ERROR":{"NAME":"CLIENT_IS_TOO_OLD"}}""")
        assertEquals(status, closeThrough(interceptor, status))
        assertTrue(blocker.isBlocked())
    }

    @Test
    fun otherErrorsAndBadDescriptionsDoNotBlock() {
        closeThrough(interceptor, error("""{"ERROR":{"NAME":"SOMETHING_ELSE"}}"""))
        closeThrough(interceptor, Status.UNAVAILABLE.withDescription("not base64 {"))
        closeThrough(interceptor, Status.UNAVAILABLE)
        assertFalse(blocker.isBlocked())
    }

    // the blocked app's next start: on a phone without a store app the dialog's store button closes the app, no crash
    @Test
    fun theStoreButtonWithoutAStoreAppClosesTheBlockedApp() {
        closeThrough(interceptor, error("""{"ERROR":{"NAME":"CLIENT_IS_TOO_OLD"}}"""))
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(launch.application).checkActivities(true)
        shadowOf(Looper.getMainLooper()).idle()
        touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(launch.isFinishing)
    }
}
