package com.lanbevan.coinkeeper3.presentation.profile.darktheme

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.lanbevan.domain.LocalData
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.ThemeValues
import java.util.concurrent.TimeUnit

// The profile's dark-theme switch saves the theme once the toggle settles (300 ms), and the switch
// follows the stored theme, whoever writes it.
@RunWith(RobolectricTestRunner::class)
class DarkThemeViewModelTest {
    // the view model's scheduler is Rx's computation one: its clock is pinned
    private val clock = TestScheduler().also { c -> RxJavaPlugins.setComputationSchedulerHandler { c } }
    private val localData = GlobalContext.get().get<LocalData>()

    @After
    fun unpin() = RxJavaPlugins.reset()

    private fun settle(millis: Long) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        clock.triggerActions()
    }

    @Test
    fun toggleSavesTheThemeAndTheSwitchFollowsTheStore() {
        // as DarkThemeUiDelegate asks for it, with its activity
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = GlobalContext.get().get<DarkThemeViewModel> { parametersOf(activity) }
        val seen = mutableListOf<Boolean>()
        viewModel.state().subscribe { seen.add(it.isEnabled) }

        viewModel.sendEvent(ToggleCheckedAction(true))
        settle(299)
        assertEquals(listOf(false), seen)
        settle(1)
        assertEquals(ThemeValues.dark, localData.darkThemePrefValue.loadValue())
        assertEquals(listOf(false, true), seen)

        localData.darkThemePrefValue.saveValue(ThemeValues.light)
        settle(0)
        assertEquals(listOf(false, true, false), seen)
    }
}
