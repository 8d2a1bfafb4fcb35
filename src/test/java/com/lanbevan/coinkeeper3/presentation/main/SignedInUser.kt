package com.lanbevan.coinkeeper3.presentation.main

import android.Manifest
import android.content.Intent
import app.model.AccountDraft
import app.model.CategoryDraft
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CreateDefaultEntitiesAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.domain.model.LicenseType
import android.view.View
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.launch.LaunchActivity
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/** A user past sign-up and onboarding, made as the program makes it: the profile, then its first account and categories. */
fun signInUser() {
    // Home asks for the SMS permissions at its start: this user has granted them, so no system prompt opens first.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
    val action = GlobalContext.get().get<CreateDefaultEntitiesAction>()
    action.createUser("RUB").blockingAwait()
    action.createEntitiesFromLogin(
        CategoryDraft("Salary", "salary"),
        listOf(
            AccountDraft("cash", "Cash", "#2E7D32", "RUB", null, BigDecimal("1000")),
            AccountDraft("card", "Card", "#1565C0", "RUB", null, BigDecimal("2000"))
        ),
        listOf(CategoryDraft("Food", "food", BigDecimal("500")))
    )
    // who has seen the sheet that a first Home opens 2 s in (PitchDisplayChecker): it would race the screens tests wait for
    GlobalContext.get().get<LocalData>().run { pitchWasShownAfterFirstStart.value = true; pitchWasShownAfterAccEdit = true }
}

/** A month of premium, as only a test's own call gives it (LicenseManager.setLicense): the purchase stand-ins stay unpaid. */
fun givePremium(isRenewable: Boolean = false, isSmsBilling: Boolean = false) = GlobalContext.get().get<LicenseManager>().setLicense(
    LicenseHolder(listOf(License(1, "premium", LicenseType.PREMIUM, LicenseDuration.MONTH, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30),
        "p", true, isRenewable, 10, isSmsBilling)), emptyList()))

/** The program's start (LaunchActivity, which applies the remote config before it routes on); the screen it routes to. */
fun startFromLaunch(): Intent {
    val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    var next: Intent? = null
    assertTrue("the start routes on", waitUntil { next = shadowOf(launch).nextStartedActivity; next != null })
    return next!!
}

/** Home as the program opens it for a signed-in user: LaunchActivity, then the screen it routes to. */
fun openHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, startFromLaunch()).setup().get()

/** Home's profile tab, as a finger on the float bar opens it; returns the profile's sync button once it shows. */
fun MainActivity.openProfileTab(): View {
    val view = { name: String -> findViewById<View>(resources.getIdentifier(name, "id", packageName)) }
    assertTrue(waitUntil { view("floatBarFrameProfile")?.isShown == true })
    touch(view("floatBarFrameProfile"))
    assertTrue(waitUntil { view("syncButtonView")?.isShown == true })
    return view("syncButtonView")
}
