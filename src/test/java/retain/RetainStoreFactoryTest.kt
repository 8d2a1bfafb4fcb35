package retain

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * How the DI definitions keep a view model per screen: the activity's store outlives a
 * recreation, and drops its objects when the activity is gone for good.
 */
@RunWith(RobolectricTestRunner::class)
class RetainStoreFactoryTest {
    private class Retained : RetainedObject {
        var destroyed = 0

        override fun onDestroy() {
            destroyed++
        }
    }

    @Test
    fun activityStoreSurvivesRecreationAndIsClearedOnFinish() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val retained = Retained()
        val spec = RetainStoreFactory.forActivity(controller.get()) { retained }
        spec.store.put("vm", spec.factory()!!)
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        assertSame(retained, RetainStoreFactory.forActivity(controller.get()) { null }.store["vm"])
        assertEquals(0, retained.destroyed)

        controller.get().finish()
        controller.pause().stop().destroy()
        assertEquals(1, retained.destroyed)
    }

    @Test(expected = IllegalStateException::class)
    fun storeIsRefusedOnceStateIsSaved() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.pause().stop().saveInstanceState(Bundle())
        RetainStoreFactory.forActivity(controller.get()) { null }
    }
}
