package com.lanbevan.coinkeeper3.presentation.profile.darktheme

import android.os.Looper
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.ThemeValues
import java.util.concurrent.TimeUnit

// Job 111: the profile's dark-theme switch saves the theme once the toggle settles (300 ms), and the switch
// follows the stored theme, whoever writes it.
@RunWith(RobolectricTestRunner::class)
class DarkThemeViewModelTest {
    private val clock = TestScheduler()
    private val schedulers = object : FlowSet {
        override val loading: Scheduler = Schedulers.trampoline()
        override val error: Scheduler = Schedulers.trampoline()
        override val success: Scheduler = clock
        override val empty: Scheduler = Schedulers.trampoline()
        override val retry: Scheduler = Schedulers.trampoline()
    }
    private val localData = GlobalContext.get().get<LocalData>()

    private fun settle(millis: Long) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        clock.triggerActions()
    }

    @Test
    fun toggleSavesTheThemeAndTheSwitchFollowsTheStore() {
        val viewModel = DarkThemeViewModel(localData, schedulers)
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
