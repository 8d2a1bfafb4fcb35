package com.lanbevan.core.webview

import android.app.Application
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A web page (terms, privacy, stories) opens inside the app.
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(url: String): WebViewActivity {
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.newIntent(app, url))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun thePageLoadsOverHttpsInsideTheApp() {
        val activity = open("example.org/terms")
        // the web view is created 500 ms (wall clock) after the screen
        val frame = activity.findViewById<FrameLayout>(R.id.webViewFrame)
        assertTrue(waitUntil { frame.children.any { it is WebView } })
        val webView = activity.findViewById<FrameLayout>(R.id.webViewFrame).children.filterIsInstance<WebView>().single()
        assertEquals("https://example.org/terms", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun withoutAnAddressTheScreenCloses() {
        assertTrue(open("").isFinishing)
    }

    @Test
    fun aPlainHttpAddressLoadsOverHttps() {
        val frame = open("http://example.org/terms").findViewById<FrameLayout>(R.id.webViewFrame)
        assertTrue(waitUntil { frame.children.any { it is WebView } })
        assertEquals("https://example.org/terms", shadowOf(frame.children.filterIsInstance<WebView>().single()).lastLoadedUrl)
    }
}
