package app.client

import app.resources3.Base64Codec
import com.google.gson.Gson
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.BlockingUpdateDialog
import com.lanbevan.domain.LocalData
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

// Job 5: a server answer CLIENT_IS_TOO_OLD blocks this app version.
@RunWith(RobolectricTestRunner::class)
class VersionHeaderInterceptorTest {

    private val localData = LocalData(MemoryPreferences(), Gson())
    private val blocker = BlockingUpdateDialog(localData, ActivityTracker())
    private val base64 = object : Base64Codec {
        override fun decodeBase64(input: String) = runCatching { String(Base64.getDecoder().decode(input)) }.getOrNull()
    }
    private val interceptor = VersionHeaderInterceptor("1.0", blocker, base64)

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
}
