package com.lanbevan.coinkeeper3.presentation.profile

import com.lanbevan.coinkeeper3.presentation.main.givePremium
import com.lanbevan.domain.onScreen
import com.lanbevan.domain.picture
import android.app.Application
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.resources2.StringIds
import backendstub.BackendServer
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.openProfileTab
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.profile.user.UserRegistering
import com.lanbevan.coinkeeper3.presentation.profile.user.controller.UserController
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.apart
import com.lanbevan.domain.createUser
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.domain.waitUntil
import com.lanbevan.network.backend.ServerApiWrapper
import com.lanbevan.login.TestBackend
import com.lanbevan.register.RegisterActivity
import com.lanbevan.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

// The profile as the program opens it (ProfileActivity.createIntent),
// for an unpaid user; server calls go to the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()
    private val localData get() = koin.get<LocalData>()

    @Before
    fun pointAtTheServer() = TestBackend.connect()

    private fun open(): ProfileActivity {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.createIntent(app)).setup().get()
        waitUntil(120) { false }
        return activity
    }

    private fun ProfileActivity.view(name: String): View =
        findViewById(resources.getIdentifier(name, "id", packageName))

    private fun ProfileActivity.text(name: String) = (view(name) as TextView).text.toString()

    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** A user who signed up on the server with an e-mail, as after registration (the onboarding creates the user). */
    private fun signUp(email: String) {
        createUser(signUp = false)
        TestBackend.signUp(localData.userId, email)
        koin.get<UpdateUserAction>().updateLogin(localData.userId, email).blockingAwait()
    }

    /** Confirms [times] dialogs in turn, as the user does. */
    private fun confirm(times: Int) = repeat(times) {
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun welcomeOpens() {
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(WelcomeActivity::class.java.name, started())
    }

    @Test
    fun anUnpaidGuestSeesTheRegistrationHintAndTheLinkOpensRegistration() {
        val profile = open()
        assertTrue(waitUntil { profile.text("userTextView") == app.getString(StringIds.profile_registration_requirement) })
        assertEquals(View.VISIBLE, profile.view("linkPurchaseTextView").visibility)
        profile.view("linkPurchaseTextView").performClick()
        assertEquals(RegisterActivity::class.java.name, started())
    }

    @Test
    fun syncNowIsLockedAndOpensThePaywall() {
        // Without a sync licence the hint asks for it and the button opens the paywall, which stays there
        val profile = open()
        assertTrue(waitUntil { profile.view("syncLockView").visibility == View.VISIBLE })
        assertEquals(app.getString(StringIds.profile_sync_never), profile.text("syncDateView"))
        profile.view("syncButtonView").performClick()
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(PremiumPitchActivity::class.java.name, started())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProfileTabShowsItsLabelsAndSyncAboveTheFloatBar() {
        // The profile as Home's float bar opens it, for a free user who last synced at 21:39
        signInUser()
        localData.lastSyncDate = java.util.Calendar.getInstance().apply { set(2026, 11, 15, 21, 39) }.time
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, false)).setup().get()
        val id = { name: String -> main.resources.getIdentifier(name, "id", main.packageName) }
        main.openProfileTab()
        val profile = { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible }?.view }
        assertTrue(waitUntil { profile() != null })
        val text = { name: String -> profile()!!.findViewById<TextView>(id(name)).text.toString() }
        assertEquals(listOf(StringIds.profile_title, StringIds.profile_sync_title, com.lanbevan.coinkeeper3.R.string.profile_ads_title, StringIds.common_ixlevex,
            StringIds.ckpasscode_title, StringIds.main_promo_cards_container_title,
            StringIds.promocode_activation_title).map { app.getString(it) },
            listOf("titleView", "syncTitleView", "adsTextView", "ixleVexTextView", "passTextView", "promoCardsTextView",
                "promoCode").map(text))
        assertFalse(profile()!!.findViewById<View>(id("extendSubscriptionButton")).isShown)
        // no card is held: no payment method title stands over nothing
        assertFalse(profile()!!.findViewById<View>(id("paymentMethodTitleView")).isShown)
        // each section's title stands above its content
        val top = { name: String -> profile()!!.findViewById<View>(id(name)).onScreen().top }
        assertTrue(listOf("titleView" to "userTextView", "syncTitleView" to "syncButtonView", "subscriptionTitleView" to "subscriptionTextView").all { (title, content) -> top(title) < top(content) })
        assertEquals("15.12.2026, 21:39", text("syncDateView"))
        val sync = profile()!!.findViewById<TextView>(id("syncButtonView"))
        assertTrue(waitUntil { sync.text.toString() == app.getString(StringIds.common_sync) })
        // its word reads on the background the profile gives it
        val face = sync.picture()
        assertTrue(abs(Color.luminance(face.getPixel(4, sync.height / 2)) - Color.luminance(sync.currentTextColor)) > 0.5f)
        // a finger on the sync button reaches it, not the float bar under the profile
        touch(sync)
        assertTrue(waitUntil { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(PremiumPitchActivity::class.java.name, started())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterSyncNowTheSuccessMarkStandsOnTheButton() {
        // A registered user with a month paid syncs from Home's profile tab; the check mark shows on the button
        signInUser()
        TestBackend.signUp(localData.userId, "u108@x.y")
        koin.get<UpdateUserAction>().updateLogin(localData.userId, "u108@x.y").blockingAwait()
        givePremium()
        val main = openHome()
        val view = { name: String -> main.findViewById<View>(main.resources.getIdentifier(name, "id", main.packageName)) }
        val button = main.openProfileTab()
        touch(button)
        val mark = view("syncButtonDecorView")
        assertTrue(waitUntil { mark.isShown && mark.animation == null && !view("syncHintView").isShown })
        val (spot, face) = mark.onScreen() to button.onScreen()
        assertTrue(!spot.isEmpty && face.contains(spot))
        // the picture shows the mark on the button's face
        val picture = main.window.decorView.picture()
        assertTrue(picture.getPixel(spot.centerX(), spot.centerY()) != picture.getPixel(face.left + 4, face.centerY()))
    }

    @Test
    fun budgetPeriodAndStartDateAreLockedBehindThePaywall() {
        createUser(signUp = false)
        val profile = open()
        val caption = profile.view("budgetPeriod").findViewById<TextView>(profile.resources.getIdentifier("captionText", "id", profile.packageName))
        assertTrue(waitUntil { caption.text.toString() == app.getString(StringIds.budget_period_month) })
        profile.view("budgetPeriod").performClick()
        assertEquals(PremiumPitchActivity::class.java.name, started())
        profile.view("budgetStartDate").performClick()
        assertEquals(PremiumPitchActivity::class.java.name, started())
    }

    @Test
    fun premiumPerksStayOffForAnUnpaidUser() {
        // Ads and promo cards stay on, the switches open the paywall; no subscription to manage
        val profile = open()
        assertTrue(waitUntil { profile.view("promoCardsLockView").visibility == View.VISIBLE })
        (profile.view("promoCardsToggle") as CompoundButton).performClick()
        assertEquals(PremiumPitchActivity::class.java.name, started())
        (profile.view("adsToggle") as CompoundButton).performClick()
        waitUntil(120) { false }
        assertEquals(PremiumPitchActivity::class.java.name, started())
        assertFalse((profile.view("promoCardsToggle") as CompoundButton).isChecked)
        assertFalse(localData.isPromoCardsDisabled.value)
        assertFalse(localData.adsDisabled.value)
        assertEquals(View.GONE, profile.view("cancelAutoRenewal").visibility)
        assertEquals(View.GONE, profile.view("smsBillingUnsubscribe").visibility)
        profile.view("extendView").performClick()
        assertEquals(PremiumPitchActivity::class.java.name, started())
    }

    @Test
    fun autoCategorisationToggleIsStoredInTheProfile() {
        createUser(signUp = false)
        val profile = open()
        (profile.view("ixleVexToggle") as CompoundButton).performClick()
        assertTrue(waitUntil { koin.get<ProfileEnabledState>().isEnabled() })
        assertTrue(waitUntil { (profile.view("ixleVexToggle") as CompoundButton).isChecked })
    }

    @Test
    fun aRegisteredUserSeesThePasswordRowAndItOpensTheChangeSheet() {
        signUp("u19p@x.y")
        val profile = open()
        assertTrue(waitUntil { profile.view("tvChangePassword").isShown })
        assertEquals(app.getString(StringIds.change_pass_title), profile.text("tvChangePassword"))
        tap(profile.view("tvChangePassword"))
        assertTrue(waitUntil { profile.supportFragmentManager.findFragmentByTag("change_password_fragment")?.view?.isShown == true })
    }

    @Test
    fun logOutClearsLocalDataAndOpensWelcome() {
        signUp("u107@x.y")
        // the last sync was on 14 March 2025, and an account is added after it
        localData.lastSyncDate = java.util.GregorianCalendar(2025, 2, 14).time
        val profile = open()
        koin.get<TransactionRunner>().transaction { koin.get<AccountDAO>().create(AccountEntity("a107", "Card", localData.realProfileId,
            currency = "RUB", color = "#fff", icon = "card", createdAt = Timestamp(0), order = 1f)) }
        koin.get<UserController> { parametersOf(profile) }.handleEvent(UserRegistering)
        // with changes not yet synced, the dialog tells the date of the last sync
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Logout popupmessage 3/14/2025", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        confirm(1)
        welcomeOpens()
        assertNull(koin.get<GetCurrentUserAction>().observeUserOptional().blockingFirst().getOrNull())
    }

    private fun deleteAccount(profile: ProfileActivity) {
        assertTrue(waitUntil { profile.view("deleteAccount").visibility == View.VISIBLE })
        profile.view("deleteAccount").performClick()
        confirm(2)
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndOpensWelcome() {
        signUp("gone@x.y")
        deleteAccount(open())
        welcomeOpens()
        TestBackend.signUp("other", "gone@x.y") // the server no longer knows the account: its e-mail can sign up again
    }

    @Test
    fun anAccountTheServerCannotDeleteStaysWithTheErrorShown() {
        // The account deletion's error path: the server is unreachable, so the local data stays and the profile shows the error
        signUp("kept@x.y")
        val profile = open()
        localData.backendPortValue.value = 1
        deleteAccount(profile)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(app.getString(StringIds.profile_sync_error), ShadowToast.getTextOfLatestToast())
        assertNull(started())
        assertEquals("kept@x.y", koin.get<GetCurrentUserAction>().observeUserOptional().blockingFirst().getOrNull()!!.email)
    }

    /** A paid month, set by the test's own call; [smsBilling] when it was paid through the carrier. */
    private fun paid(smsBilling: Boolean = false) = givePremium(isRenewable = true, isSmsBilling = smsBilling)

    @Test
    fun aPaidUserCancelsTheCardSubscriptionsRenewalAndRemovesTheCard() {
        // The stand-in holds the user's card subscription and saved card
        signUp("u103@x.y")
        BackendServer.giveCardSubscription(localData.userId, "sub-103", mapOf("tokenId" to "tok-103", "lastFour" to "4242"))
        paid()
        val profile = open()
        assertTrue(waitUntil { profile.view("cancelAutoRenewal").isShown })
        assertEquals(app.getString(StringIds.profile_subscription_autorenew_cancellation_btn), profile.text("cancelAutoRenewal"))
        assertEquals(app.getString(StringIds.profile_payment_method_bankcard, "4242"), profile.text("paymentMethodMessage"))
        // The card stands under its title
        assertEquals(app.getString(com.lanbevan.coinkeeper3.R.string.profile_payment_method_title), profile.text("paymentMethodTitleView"))
        assertTrue(apart(profile.view("paymentMethodTitleView"), profile.view("paymentMethodMessage")))
        assertTrue(profile.text("paymentMethodMessage").endsWith(" 4242"))
        // the licence's label tells its end, a month on
        val due = SimpleDateFormat("d MMMM", Locale.getDefault()).format(Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
        assertTrue(profile.text("subscriptionTextView").let { it.startsWith(app.getString(StringIds.profile_sub_until, "")) && due in it })
        assertTrue(apart(profile.view("paymentMethodMessage"), profile.view("remove")))
        touch(profile.view("cancelAutoRenewal"))
        assertTrue(waitUntil { !profile.view("cancelAutoRenewal").isShown })
        touch(profile.view("remove"))
        assertTrue(waitUntil { !profile.view("remove").isShown && !profile.view("paymentMethodMessage").isShown })
        assertFalse(profile.view("paymentMethodTitleView").isShown)
        val server = koin.get<ServerApiWrapper>()
        assertEquals(0, server.getSubscriptions().blockingGet().quasaviaSubscriptionCount + server.getTokens().blockingGet().quasaviaTokensCount)
    }

    @Test
    fun aCarrierSubscriberCancelsTheSmsBilling() {
        // The dialog asks with its title and text, cancel and delete read apart; delete ends the carrier's billing
        signUp("u104@x.y")
        paid(smsBilling = true)
        val profile = open()
        assertTrue(waitUntil { profile.view("smsBillingUnsubscribe").isShown })
        assertEquals(app.getString(StringIds.sms_billing_cancel_titile), profile.text("smsBillingUnsubscribe"))
        touch(profile.view("smsBillingUnsubscribe"))
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup
        fun texts(view: View): List<String> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())
        assertEquals(listOf(StringIds.sms_billing_cancel_titile, StringIds.sms_billing_cancel_subtitile, StringIds.common_cancel,
            StringIds.common_delete).map(app::getString), texts(dialog))
        touch(dialog.findViewById(profile.resources.getIdentifier("deleteButton", "id", profile.packageName)))
        assertTrue(waitUntil { !profile.view("smsBillingUnsubscribe").isShown })
    }
}
