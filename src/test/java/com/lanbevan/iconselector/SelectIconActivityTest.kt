package com.lanbevan.iconselector

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.resources3.TypedLookup
import com.lanbevan.domain.model.CardTemplate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The user taps the first icon of the account picker, which returns it in the colour the account was given.
@RunWith(RobolectricTestRunner::class)
class SelectIconActivityTest {

    @Test
    fun anAccountIconTakesTheChangedColour() {
        val intent = SelectIconActivity.createIntent(ApplicationProvider.getApplicationContext(), "#123456", true)
        val activity = Robolectric.buildActivity(SelectIconActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<RecyclerView>(R.id.selectIconItemRecycler).getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        val key = shadowOf(activity).resultIntent.getStringExtra("extra_card_template")
        val template = GlobalContext.get().get<TypedLookup>().get(key, CardTemplate::class.java)
        assertEquals("#123456", template.backgroundColor)
        assertTrue(template.icon.isNotEmpty())
    }
}
