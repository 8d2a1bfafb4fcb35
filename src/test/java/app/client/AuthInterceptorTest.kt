package app.client

import androidx.test.core.app.ApplicationProvider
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
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// An expired session (UNAUTHENTICATED) clears the token and restarts the app at its launcher.
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val koin = GlobalContext.get()
    private val localData = koin.get<LocalData>().apply { isEntitiesOnboarding = true }
    private val tokenHolder = koin.get<TokenHolder>().apply { saveToken("token") }
    private val interceptor = koin.get<AuthInterceptor>()

    @Test
    fun expiredSessionLogsOutAndRestarts() {
        val sent = CallOptions.DEFAULT.withCallCredentials(BearerTokenCallCredentials("token"))
        assertEquals(Status.UNAUTHENTICATED, closeThrough(interceptor, Status.UNAUTHENTICATED, sent))
        assertEquals("", tokenHolder.token)
        assertFalse(localData.isEntitiesOnboarding)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals("com.lanbevan.launch.LaunchActivity", restart.component?.className)
    }

    @Test
    fun otherErrorsAndSignedOutCallsLeaveTheSessionAlone() {
        closeThrough(interceptor, Status.PERMISSION_DENIED)
        // a call that went out before the sign-up stored the token (it carries none) says nothing of it
        closeThrough(interceptor, Status.UNAUTHENTICATED)
        assertEquals("token", tokenHolder.token)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
