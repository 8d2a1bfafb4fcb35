package com.lanbevan.domain

import android.os.Looper
import android.view.View
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.login.TestBackend
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits (main looper included) up to [tries] times 50 ms (20 s) for [done]. */
internal fun waitUntil(tries: Int = 400, done: () -> Boolean): Boolean {
    for (i in 0 until tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}

/** A tap as a person makes it, past the 600 ms by which setOnDebouncedClickListener drops repeated clicks. */
internal fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
}

/** The local user that onboarding makes (CreateDefaultEntitiesAction.createUser), then, with [signUp], the backend's. */
internal fun createUser(signUp: Boolean) {
    GlobalContext.get().get<CreateDefaultEntitiesAction>().createUser("RUB").blockingAwait()
    if (signUp) GlobalContext.get().get<SignupUseCase>().signupIfNeeded().blockingAwait()
}

@RunWith(RobolectricTestRunner::class)
class AppLaunchCoordinatorTest {
    // The session's start signs the new user up on the backend; a resume then syncs with it (a free user
    // is due after 72 hours).
    @Test
    fun theStartSignsUpAndTheResumeSyncs() {
        val koin = GlobalContext.get()
        val localData = koin.get<LocalData>()
        TestBackend.connect()
        createUser(signUp = false)
        val coordinator = koin.get<AppLaunchCoordinator>()
        coordinator.start()
        assertTrue(waitUntil { koin.get<TokenHolder>().token.isNotEmpty() })
        // the start runs a sync of its own, token or none; a resume's sync would join it while it runs
        val sync = koin.get<Synchronizer>().stateObservable().test()
        assertTrue(waitUntil { sync.values().lastOrNull()?.isCompleted == true })

        coordinator.onResume()
        assertTrue(waitUntil { localData.lastRealSyncDate.time > 0 })
        // the resume's sync is subscribed before the free user's sync time is written
        assertTrue(waitUntil { localData.lastSyncForFreeOrPlusUsers.value > 0 })
    }
}
