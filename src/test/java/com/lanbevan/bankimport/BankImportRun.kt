package com.lanbevan.bankimport

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.main.NewMainActionsBottomSheetFragment
import com.lanbevan.coinkeeper3.presentation.main.givePremium
import com.lanbevan.coinkeeper3.presentation.main.openHome
import com.lanbevan.coinkeeper3.presentation.main.signInUser
import com.lanbevan.domain.tap
import com.lanbevan.domain.touch
import com.lanbevan.domain.withText
import com.lanbevan.domain.texts
import com.lanbevan.domain.waitUntil
import com.lanbevan.injector.utils.TestKeyStore
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.banks.BankStandIn

/**
 * Runs one import through AndroidFacade as the app does, answering the code prompt with [code], and
 * waits (main looper included) for the result.
 */
internal fun runImport(
    bank: BankID, credentials: Map<String, String>, connectData: String?, code: String, onWebView: (WebView) -> Unit = {}
): Pair<BankImportResult, List<SecurityCodeInfo>> {
    var result: BankImportResult? = null
    val prompts = mutableListOf<SecurityCodeInfo>()
    val params = AndroidImportParams(
        credentials, connectData,
        requestSecurityCode = { info, reply -> prompts += info; reply(SecurityCodeResult.Code(code)) },
        completionHandler = { if (result == null) result = it },
        context = ApplicationProvider.getApplicationContext(),
        showWebView = onWebView
    )
    AndroidFacade().import(bank, params)
    val deadline = System.currentTimeMillis() + 30_000
    while (result == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return (result ?: error("no result")) to prompts
}

/** Answers the bank's code prompt (the latest dialog) with [code] and its OK; returns the texts the prompt showed. */
internal fun answerCodePrompt(code: String): List<String> {
    assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    val prompt = ShadowDialog.getLatestDialog() as AlertDialog
    val shown = prompt.window!!.decorView.texts()
    fun field(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::field)
    field(prompt.window!!.decorView)!!.setText(code)
    touch(prompt.getButton(DialogInterface.BUTTON_POSITIVE))
    return shown
}

/**
 * A paid Russian user's Home from the program's start (LaunchActivity); the banks that can be connected and their import
 * methods come from the launch's remote config fetch.
 */
internal fun openPaidHome(): MainActivity {
    TestKeyStore.install()
    TestBackend.connect()
    signInUser()
    givePremium()
    return openHome()
}

/** [openPaidHome], its quick actions' "all actions" sheet, and there the bank connection. Returns Home and the bank list's screen. */
internal fun openBankList(): Pair<MainActivity, FragmentActivity> {
    val home = openPaidHome()
    val all = { home.findViewById<View>(R.id.actionsListFrame)?.withText(home.getString(R.string.action_all)) }
    assertTrue(waitUntil { all() != null })
    touch(all()!!)
    val sheet = { home.supportFragmentManager.fragments.filterIsInstance<NewMainActionsBottomSheetFragment>().firstOrNull()?.view }
    val connect = { sheet()?.withText(home.getString(R.string.onboarding_tooltip_bankimport_btn)) }
    assertTrue(sheet()?.texts().toString(), waitUntil { connect() != null })
    touch(connect()!!)
    return home to home.openedImport()
}

/** The import's screen that [this] started. */
internal fun MainActivity.openedImport(): FragmentActivity {
    assertTrue(waitUntil { shadowOf(this).peekNextStartedActivity() != null })
    return Robolectric.buildActivity(BankImportOverlayActivity::class.java, shadowOf(this).nextStartedActivity)
        .setup().get() as FragmentActivity
}

/** The bank's site in [this] screen's views, if shown. */
internal fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

/**
 * [openPaidHome], whose strip's card [cardName] opens the bank's form. Returns Home and the form's screen.
 */
internal fun openImportForm(cardName: String): Pair<MainActivity, FragmentActivity> {
    val home = openPaidHome()
    // Home's bottom feed, which holds the bank cards' strip, may come in after the screen has started
    assertTrue(waitUntil { home.findViewById<View>(R.id.stories) != null })
    val strip = home.findViewById<View>(R.id.stories).findViewById<RecyclerView>(R.id.promoCardsRecycler)
    val card = { strip.children.firstOrNull { it.findViewById<TextView>(R.id.cardName)?.text == cardName } }
    // the bank cards scroll sideways
    assertTrue(waitUntil { card() != null || strip.scrollBy(strip.width / 2, 0).let { false } })
    touch(card()!!.findViewById(R.id.cardName))
    return home to home.openedImport()
}

/**
 * A paid Russian user's import of one of the bank's accounts from Home's card [cardName] (see [openImportForm]): the
 * stand-in's login, password and code, then [account] picked in the bank's list and Next. Returns Home, once the
 * import's screen has closed.
 */
internal fun importFromHome(bank: BankStandIn, cardName: String, account: String): MainActivity {
    val (home, overlay) = openImportForm(cardName)
    return logIn(bank, home, overlay, account)
}

/**
 * The bank's form on the import's screen [overlay] filled with the stand-in's login and password, its code, then [account]
 * picked (see [pickAccount]). Returns Home, once that screen has closed.
 */
internal fun logIn(bank: BankStandIn, home: MainActivity, overlay: FragmentActivity, account: String): MainActivity {
    val fields = { overlay.findViewById<LinearLayout>(R.id.bankAccountAuthFieldsLayout) }
    assertTrue(waitUntil { fields()?.childCount ?: 0 > 0 })
    val (login, password) = fields().children.mapNotNull { it.findViewById<EditText>(R.id.editText) }.toList()
    login.setText(bank.login)
    password.setText(bank.password)
    touch(overlay.findViewById(R.id.okButton))
    // the bank's stand-in texts a code: its prompt takes it
    answerCodePrompt(bank.code)
    return pickAccount(home, overlay, account)
}

/** [account] picked in the bank's list on the import's screen [overlay], then Next. Returns Home, once that screen has closed. */
internal fun pickAccount(home: MainActivity, overlay: FragmentActivity, account: String): MainActivity {
    val list = { overlay.findViewById<RecyclerView>(R.id.accountImportSelectionRecyclerView) }
    val row = { list()?.children?.map { it.findViewById<TextView>(R.id.textViewName) }?.firstOrNull { it.text == account } }
    assertTrue(waitUntil { row() != null })
    touch(row()!!)
    touch(overlay.findViewById(R.id.nextButtonView))
    assertTrue(waitUntil { overlay.isFinishing })
    return home
}

/** Whether Home's feed shows each of [texts], its uncategorized group opened as the user opens it. */
internal fun MainActivity.feedShows(vararg texts: String): Boolean {
    val feed = findViewById<View>(R.id.history)
    val group = getString(R.string.uncategorized_title)
    val shown = { texts.all { feed.withText(it) != null } }
    assertTrue(feed.texts().toString(), idleUntil { shown() || feed.withText(group) != null })
    if (!shown()) tap(generateSequence(feed.withText(group)) { it.parent as? View }.first { it.hasOnClickListeners() })
    return idleUntil(shown)
}
