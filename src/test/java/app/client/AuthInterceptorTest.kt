package app.client

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.network.backend.BearerTokenCallCredentials
import io.grpc.CallOptions
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 8: an expired session (UNAUTHENTICATED) clears the token and restarts the app at its launcher.
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val prefs = MemoryPreferences()
    private val localData = LocalData(prefs, Gson()).apply { isEntitiesOnboarding = true }
    private val tokenHolder = TokenHolder(localData, prefs).apply { saveToken("token") }
    private val interceptor = AuthInterceptor(localData, tokenHolder, app)

    private fun registerLauncher() {
        val launcher = ComponentName(app, "com.lanbevan.launch.LaunchActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher,
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun expiredSessionLogsOutAndRestarts() {
        registerLauncher()
        val sent = CallOptions.DEFAULT.withCallCredentials(BearerTokenCallCredentials("token"))
        assertEquals(Status.UNAUTHENTICATED, closeThrough(interceptor, Status.UNAUTHENTICATED, sent))
        assertEquals("", tokenHolder.token)
        assertFalse(localData.isEntitiesOnboarding)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals("com.lanbevan.launch.LaunchActivity", restart.component?.className)
    }

    @Test
    fun otherErrorsAndSignedOutCallsLeaveTheSessionAlone() {
        registerLauncher()
        closeThrough(interceptor, Status.PERMISSION_DENIED)
        // a call that went out before the sign-up stored the token (it carries none) says nothing of it
        closeThrough(interceptor, Status.UNAUTHENTICATED)
        assertEquals("token", tokenHolder.token)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
