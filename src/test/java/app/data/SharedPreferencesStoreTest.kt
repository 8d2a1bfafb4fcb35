package app.data

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings store: a watched key re-emits on its own change and on clear, not on others. */
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesStoreTest {
    private val store = SharedPreferencesStore("test", ApplicationProvider.getApplicationContext<Context>(), Gson())

    @Test
    fun watchedKeyFollowsItsChangesAndClear() {
        val seen = mutableListOf<String>()
        store.getOrCreate("name") { store.getString("name", "none") }.subscribe { seen.add(it) }
        store.putString2("name", "a")
        store.putString2("other", "x")
        shadowOf(Looper.getMainLooper()).idle()
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("none", "a", "none"), seen)
    }
}

