package com.lanbevan.rateus

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.lanbevan.login.idleUntil
import com.lanbevan.login.openProfile
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.apart
import com.lanbevan.domain.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// Five stars send the user to the store; three or fewer offer the feedback e-mail instead.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateUsDialogTest {

    private fun rate(stars: Int, title: Int): Pair<com.lanbevan.coinkeeper3.presentation.profile.ProfileActivity, RateUsDialog> {
        val activity = openProfile()
        GlobalContext.get().get<rateus.RateUsRouteContract>().show(activity, "test")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as RateUsDialog
        val star = intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[stars - 1]
        touch(dialog.findViewById(star))
        assertTrue(idleUntil { dialog.findViewById<TextView>(R.id.title).text == activity.getString(title) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the title's slide-in
        // the close, the title, its description, the stars and the button (where the rating offers one) each read apart
        val views = listOf(R.id.closeView, R.id.title, R.id.descriptionView, R.id.stars, R.id.bottomButton).map { dialog.findViewById<android.view.View>(it) }
        assertTrue(apart(*views.filter { it.id != R.id.bottomButton || it.visibility == android.view.View.VISIBLE }.toTypedArray()))
        return activity to dialog
    }

    @Test
    fun fiveStarsOpenTheStore() {
        val (activity, dialog) = rate(5, R.string.popup_rating_title_good)
        // the store opens three seconds after the rating
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
        val localData = GlobalContext.get().get<LocalData>()
        assertEquals(5, localData.rateUsRatedValue)
        assertEquals(1, localData.rateUsShownCount)
    }

    @Test
    fun aLowRatingOffersTheFeedbackEmail() {
        val (activity, dialog) = rate(2, R.string.popup_rating_title_bad)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        touch(dialog.findViewById(R.id.bottomButton))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)
    }
}
