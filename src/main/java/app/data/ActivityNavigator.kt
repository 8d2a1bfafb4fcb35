/*
 * Bridges the app's Navigator calls to Android screens, starting each screen from the activity
 * that ActivityTracker reports as current at call time. Screens that return a value are wrapped as
 * RxJava Maybe or Completable sources. Each of these stores a one-shot callback in its own field,
 * then starts the screen with a fixed request code. handleActivityResult, registered with the
 * ActivityResultDispatcher at construction, routes that code back to the field to emit success,
 * empty completion or error. Because each field holds one callback, subscribing to the same method
 * again before the first result arrives replaces the earlier callback, whose source then gets
 * nothing. The two Single methods instead show a snackbar or dialog on the current screen and
 * resolve from the user's choice, while the remaining methods just start an activity and return.
 */
package app.data

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import com.lanbevan.accounts.SelectAccountActivity
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.account.EditAccountActivity
import com.lanbevan.coinkeeper3.presentation.category.CategoriesTabActivity
import com.lanbevan.coinkeeper3.presentation.category.edit.CreateCategoryActivity
import com.lanbevan.coinkeeper3.presentation.common.currency.SelectCurrencyActivity
import com.lanbevan.coinkeeper3.presentation.history_details.HistoryDetailsActivity
import com.lanbevan.coinkeeper3.presentation.info.OverrideWebViewActivity
import com.lanbevan.coinkeeper3.presentation.main.MainActivity
import com.lanbevan.coinkeeper3.presentation.operation.edit.EditOperationActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchActivity
import com.lanbevan.coinkeeper3.presentation.sms.conversations.ConversationsActivity
import com.lanbevan.coinkeeper3.presentation.sms.selectpattern.SelectPatternActivity
import com.lanbevan.coinkeeper3.presentation.snippets.SnippetsEntityActivity
import com.lanbevan.coinkeeper3.utils.ViewProvider
import com.lanbevan.coinkeeper3.utils.extensions.findContentView
import com.lanbevan.coinkeeper3.utils.extensions.startActivityForResultAnimated
import com.lanbevan.coinkeeper3.utils.extensions.startActivityForResultDefault
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.core.webview.WebViewActivity
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.history_search.OperationsListType
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.model.CategoriesScreenType
import com.lanbevan.domain.sms.SmsQueryPattern
import com.lanbevan.iconselector.SelectCategoryIconActivity
import com.lanbevan.iconselector.SelectIconActivity
import com.lanbevan.welcome.WelcomeActivity
import com.google.android.material.snackbar.Snackbar
import app.analytics.BankImportAnalyticsTracker
import app.resources3.Period
import app.resources3.TypedLookup
import java.math.BigDecimal
import app.model.AccountCategory
import tariff.Operation
import app.model.PredefinedAccountParams

/**
 * Implements both Navigator and the dispatcher's result-handler interface. The dispatcher is used
 * only once, in init, and is not kept as a property. serializer is used only to turn the
 * extra_card_template string into a CardTemplate, and analyticsImportHelper is called only from
 * the dialog buttons in observeLoading.
 */
class ActivityNavigator(
    activityResultGateway: ActivityResultDispatcher,
    private val activityHolder: ActivityTracker,
    private val serializer: TypedLookup,
    private val analyticsImportHelper: BankImportAnalyticsTracker
) : Navigator, ActivityResultDispatcher.ActivityResultHandler {

    /**
     * Pending result of selectSmsQueryPattern, resolved by request code 1007, and null whenever no
     * selection is waiting. Every field in this block follows the same life cycle: set on
     * subscribe, and cleared by the first outcome or by dispose.
     */
    private var patternCallback: ResultCallback<SmsQueryPattern>? = null
    /**
     * Pending result of observeCardTemplates, resolved by request code 1001.
     */
    private var accountIconCallback: ResultCallback<CardTemplate>? = null
    /**
     * Pending result of launchBankImport, resolved by request code 1012.
     */
    private var importCallback: ResultCallback<String>? = null
    /**
     * Pending result of openPitch, resolved by request code 1006. It is kept apart from
     * premiumShowCallback so both pitch flows can wait at the same time.
     */
    private var premiumCallback: ResultCallback<Any>? = null
    /**
     * Pending result of observeCardTemplate, resolved by request code 1005.
     */
    private var categoryIconCallback: ResultCallback<CardTemplate>? = null
    /**
     * Pending result of observeBanks, resolved by request code 1019 with a list of three one-entry
     * maps.
     */
    private var onboardingCallback: ResultCallback<List<Map<String, String>>>? = null
    /**
     * Pending result of openSmsScreen, resolved by request code 1009.
     */
    private var categoryCreatedCallback: ResultCallback<String>? = null
    /**
     * Pending outcome of openRates, resolved by request code 1003. It is a completion callback, so
     * it has no cancel case.
     */
    private var operationCreateCallback: CompletionCallback? = null
    /**
     * Pending result of openAccount, resolved by request code 1011.
     */
    private var accountEditCallback: ResultCallback<String>? = null
    /**
     * Pending result of the observeOperations overload that takes a host, resolved by request code
     * 1018.
     */
    private var accountsListCallback: ResultCallback<List<Map<String, Any?>>>? = null
    /**
     * Pending outcome of the observeOperations overload that takes an Operation, resolved by
     * request code 1002.
     */
    private var operationEditCallback: CompletionCallback? = null
    /**
     * Pending result of observeCategories, resolved by request code 1010.
     */
    private var accountSelectCallback: ResultCallback<String>? = null
    /**
     * Pending result of observeTitle, resolved by request code 1004.
     */
    private var currencyCallback: ResultCallback<String>? = null
    /**
     * Pending result of showPremium, resolved by request code 1014.
     */
    private var premiumShowCallback: ResultCallback<Any>? = null
    /**
     * Pending result of observeAccount, resolved by request code 1008.
     */
    private var patternQueryCallback: ResultCallback<String>? = null

    private val handler = Handler(Looper.getMainLooper())

    init {
        // This registration is what lets handleActivityResult see results at all. Without it every
        // callback field would be set but never called, and each Maybe and Completable would stay
        // pending.
        activityResultGateway.addHandler(this)
    }

    /**
     * Starts the currency picker and emits the chosen currency code. The Maybe completes empty if
     * the user backs out and errors on any other result code. The same shape repeats in each Maybe
     * method below: build the callback, hook disposal, then launch.
     */
    override fun observeTitle(): Maybe<String> {
        return Maybe.create { e ->
            currencyCallback = object : ResultCallback<String> {
                override fun onSuccess(item: String) {
                    // The subscriber may already have disposed. Skipping the call then avoids
                    // emitting into a finished source; for onError, RxJava would otherwise hand
                    // the error to its global error handler.
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    // Clearing the field makes the callback one-shot: a second 1004 result finds
                    // null, and the safe call in handleActivityResult does nothing.
                    currencyCallback = null
                }

                // A canceled picker is not treated as an error here: onComplete ends the Maybe
                // without a value.
                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    currencyCallback = null
                }

                // Result codes other than OK and CANCELED arrive here as an Exception built in
                // handleActivityResult.
                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    currencyCallback = null
                }
            }
            // On dispose the field is dropped, so a result that arrives later is ignored and this
            // object no longer holds the emitter.
            e.setCancellable {
                currencyCallback = null
            }

            // With no current activity nothing is launched, and since no callback will ever be
            // called, the Maybe stays pending until disposed.
            val activity = activityHolder.currentActivity ?: return@create
            // This request code must match the 1004 branch in handleActivityResult; changing one
            // without the other leaves the callback unresolved.
            activity.startActivityForResultAnimated(SelectCurrencyActivity.newIntent(activity), 1004)
        }
    }

    /**
     * Opens the category editor for an expense category, tagged with the onboarding source value,
     * and emits its reply as a list of three single-entry maps. It shares CreateCategoryActivity
     * with openSmsScreen but uses request code 1019, so the two flows' results reach different
     * callbacks.
     */
    override fun observeBanks(): Maybe<List<Map<String, String>>> {
        return Maybe.create { e ->
            onboardingCallback = object : ResultCallback<List<Map<String, String>>> {
                override fun onSuccess(item: List<Map<String, String>>) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    onboardingCallback = null
                }

                // Backing out of the editor completes the Maybe empty rather than failing it.
                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    onboardingCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    onboardingCallback = null
                }
            }
            // Dispose drops the callback, so a late 1019 result finds no callback and is ignored.
            e.setCancellable {
                onboardingCallback = null
            }

            // Launches only when an activity is tracked; otherwise the Maybe stays pending until
            // disposed.
            val activity = activityHolder.currentActivity ?: return@create
            activity.startActivityForResultAnimated(CreateCategoryActivity.createIntent(activity, isExpense = true, creationSource = Value.SOURCE_ONBOARDING.value), 1019)
        }
    }

    /**
     * Shows the premium pitch for result and emits an empty string on RESULT_OK, because the 1006
     * branch passes "" and reads nothing from the returned intent. Cancellation completes empty,
     * and other result codes error.
     */
    override fun openPitch(needBigIcons: Boolean, isSubscriptionsEnded: Boolean, fromScreen: PitchFromScreen): Maybe<Any> {
        return Maybe.create { e ->
            premiumCallback = object : ResultCallback<Any> {
                override fun onSuccess(item: Any) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    premiumCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    premiumCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    premiumCallback = null
                }
            }
            // Dispose drops the callback, so a pitch that finishes later is ignored.
            e.setCancellable {
                premiumCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = PremiumPitchActivity.createIntent(activity, needBigIcons = true, fromScreen = fromScreen)
            // Request code 1006 routes the result to premiumCallback; showPremium uses 1014, so
            // the two never collide.
            activity.startActivityForResultAnimated(intent, 1006)
        }
    }

    /**
     * Opens the history details screen with a slide transition. No result is awaited, and the call
     * does nothing if no activity is current.
     */
    override fun openOperationsList(type: OperationsListType, id: String, period: Period, source: String, withSummary: Boolean?) {
        val activity = activityHolder.currentActivity ?: return
        val intent = HistoryDetailsActivity.newIntent(activity, type, id, period, source, withSummary)
        activity.startActivitySlide(intent)
    }

    /**
     * Replaces the current screen with SnippetsEntityActivity in this order: start it, set the
     * enter and exit animations, then finish. Only the current activity is finished; any
     * activities below it in the task are left in place.
     */
    override fun clearBackStack() {
        val activity = activityHolder.currentActivity ?: return
        val intent = SnippetsEntityActivity.createIntent(activity)
        activity.startActivity(intent)
        // overridePendingTransition has to follow startActivity so that it applies to this
        // transition.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        activity.finish()
    }

    /**
     * Opens the account editor for accountId and emits the account id the editor returns under
     * extra_account_id. If host is an Activity it is used to launch, so the caller can choose the
     * launching screen; anything else, including null, falls back to the tracked current activity.
     */
    override fun openAccount(host: Any?, accountId: String, predefined: PredefinedAccountParams): Maybe<String> {
        return Maybe.create { e ->
            accountEditCallback = object : ResultCallback<String> {
                override fun onSuccess(item: String) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    accountEditCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    accountEditCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    accountEditCallback = null
                }
            }
            // Dispose drops the callback, so a late 1011 result is ignored.
            e.setCancellable {
                accountEditCallback = null
            }

            // The elvis applies to the whole if-expression. Only when host is not an Activity and
            // no activity is tracked does the Maybe stay pending without a launch.
            val activity = (if (host is Activity) host else activityHolder.currentActivity) ?: return@create
            val intent = EditAccountActivity.createIntent(activity, accountId, predefined)
            activity.startActivityForResultAnimated(intent, 1011)
        }
    }

    /**
     * Opens the pattern picker with needShowSuccess false and emits only the query string of the
     * chosen SmsQueryPattern, because the 1008 branch reads its query. selectSmsQueryPattern, by
     * contrast, emits the whole pattern.
     */
    override fun observeAccount(address: String): Maybe<String> {
        return Maybe.create { e ->
            patternQueryCallback = object : ResultCallback<String> {
                override fun onSuccess(item: String) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    patternQueryCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    patternQueryCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    patternQueryCallback = null
                }
            }
            e.setCancellable {
                patternQueryCallback = null
            }
            val activity = activityHolder.currentActivity ?: return@create
            // Code 1008 keeps this flow apart from selectSmsQueryPattern's 1007, even though both
            // branches read the same selected.pattern extra.
            activity.startActivityForResultAnimated(SelectPatternActivity.createIntent(activity, address, needShowSuccess = false), 1008)
        }
    }

    /**
     * Opens the same account editor as openAccount but also passes from, so the reply is
     * repackaged differently. It emits four single-entry maps holding name, icon, color and
     * balance, with the balance as a BigDecimal. Host selection works as in openAccount.
     */
    override fun observeOperations(host: Any?, accountId: String, predefined: PredefinedAccountParams, from: String): Maybe<List<Map<String, Any?>>> {
        return Maybe.create { e ->
            accountsListCallback = object : ResultCallback<List<Map<String, Any?>>> {
                override fun onSuccess(item: List<Map<String, Any?>>) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    accountsListCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    accountsListCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    accountsListCallback = null
                }
            }
            e.setCancellable {
                accountsListCallback = null
            }

            val activity = (if (host is Activity) host else activityHolder.currentActivity) ?: return@create
            val intent = EditAccountActivity.createIntent(activity, accountId, predefined, from)
            // 1018 rather than openAccount's 1011, so this editor's result goes to
            // accountsListCallback and not accountEditCallback.
            activity.startActivityForResultAnimated(intent, 1018)
        }
    }

    /**
     * Opens the conversations screen, passing showAll and the optional address, and emits the
     * SmsQueryPattern picked there. Cancellation completes empty.
     */
    override fun selectSmsQueryPattern(showAll: Boolean, address: String?): Maybe<SmsQueryPattern> {
        return Maybe.create { e ->
            patternCallback = object : ResultCallback<SmsQueryPattern> {
                override fun onSuccess(item: SmsQueryPattern) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    patternCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    patternCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    patternCallback = null
                }
            }
            e.setCancellable {
                patternCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = ConversationsActivity.createIntent(activity, showAll, address)
            // Request code 1007 sends the picked pattern to patternCallback.
            activity.startActivityForResultAnimated(intent, 1007)
        }
    }

    /**
     * Starts the main screen with the given extras and finishes the current one.
     */
    override fun openMainScreenSmooth(bundle: Bundle?) {
        val activity = activityHolder.currentActivity ?: return
        activity.startActivity(MainActivity.createIntent(activity, false, extras = bundle))
        // Both animation ids are 0, which turns off the enter and exit animations for this switch;
        // it has to come after startActivity to take effect.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    /**
     * Opens the category icon picker with the isExpense flag and emits the CardTemplate parsed
     * from its result. It uses 1005 while observeCardTemplates uses 1001, so the two pickers never
     * share a callback.
     */
    override fun observeCardTemplate(isExpense: Boolean): Maybe<CardTemplate> {
        return Maybe.create { e ->
            categoryIconCallback = object : ResultCallback<CardTemplate> {
                override fun onSuccess(item: CardTemplate) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    categoryIconCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    categoryIconCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    categoryIconCallback = null
                }
            }
            e.setCancellable {
                categoryIconCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = SelectCategoryIconActivity.createIntent(activity, isExpense)
            // 1005 routes the parsed template to categoryIconCallback.
            activity.startActivityForResultAnimated(intent, 1005)
        }
    }

    /**
     * Opens the account picker over accountsToSelect and emits the string the picker returns under
     * selected_account. Host selection works as in openAccount.
     */
    override fun observeCategories(host: Any?, accountsToSelect: ArrayList<AccountCategory>): Maybe<String> {
        return Maybe.create { e ->
            accountSelectCallback = object : ResultCallback<String> {
                override fun onSuccess(item: String) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    accountSelectCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    accountSelectCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    accountSelectCallback = null
                }
            }
            e.setCancellable {
                accountSelectCallback = null
            }

            val activity = (if (host is Activity) host else activityHolder.currentActivity) ?: return@create
            val intent = SelectAccountActivity.createIntent(activity, accountsToSelect)
            // 1010 routes the selection to accountSelectCallback; cancellation completes the Maybe
            // empty.
            activity.startActivityForResultAnimated(intent, 1010)
        }
    }

    /**
     * Opens the icon picker with a color and the isCustom flag, and emits the CardTemplate parsed
     * from its extra_card_template string.
     */
    override fun observeCardTemplates(color: String, isCustom: Boolean): Maybe<CardTemplate> {
        return Maybe.create { e ->
            accountIconCallback = object : ResultCallback<CardTemplate> {
                override fun onSuccess(item: CardTemplate) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    accountIconCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    accountIconCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    accountIconCallback = null
                }
            }
            e.setCancellable {
                accountIconCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = SelectIconActivity.createIntent(activity, color, isCustom)
            // 1001 routes the parsed template to accountIconCallback.
            activity.startActivityForResultAnimated(intent, 1001)
        }
    }

    /**
     * Opens a plain web view for url with the default transition; no result is awaited.
     */
    override fun openTemplate(url: String) {
        val activity = activityHolder.currentActivity ?: return
        activity.startActivity(WebViewActivity.newIntent(activity, url))
    }

    /**
     * Opens the categories tabs with a slide transition. All arguments go straight into the
     * intent, and nothing comes back.
     */
    override fun openCategoriesTab(
        period: Period,
        categoryId: String?,
        showBudgets: Boolean,
        startOnExpenseTab: Boolean,
        tagGroupName: String?,
        type: CategoriesScreenType
    ) {
        val activity = activityHolder.currentActivity ?: return
        val intent = CategoriesTabActivity.createIntent(activity, period, categoryId, showBudgets, startOnExpenseTab, tagGroupName, type)
        activity.startActivitySlide(intent)
    }

    /**
     * Opens the premium pitch with the promo code and the PROMOCODE screen tag. It is not started
     * for result, so unlike openPitch and showPremium no purchase outcome reaches this class.
     */
    override fun openLink(promocode: String) {
        val activity = activityHolder.currentActivity ?: return
        val intent = PremiumPitchActivity.createIntent(
            activity,
            needBigIcons = true,
            fromScreen = PitchFromScreen.PROMOCODE,
            promoCode = promocode
        )
        activity.startActivitySlide(intent)
    }

    /**
     * Opens the same pitch screen as openLink, with the caller's screen tag and no promo code;
     * again nothing is returned.
     */
    override fun openAnalytics(fromScreen: PitchFromScreen) {
        val activity = activityHolder.currentActivity ?: return
        val intent = PremiumPitchActivity.createIntent(
            activity,
            needBigIcons = true,
            fromScreen = fromScreen
        )
        activity.startActivitySlide(intent)
    }

    /**
     * Slides in OverrideWebViewActivity with url and from; no result is awaited.
     */
    override fun showWebView(url: String, from: String) {
        val activity = activityHolder.currentActivity ?: return
        activity.startActivitySlide(OverrideWebViewActivity.newIntent(activity, url, from))
    }

    /**
     * Finishes the current activity and every activity below it in the task with the same
     * affinity, then starts the welcome screen. This order works because finishing is only
     * scheduled, so the finishing activity can still issue startActivity.
     */
    override fun navigateBack() {
        val activity = activityHolder.currentActivity ?: return
        val intent = WelcomeActivity.createIntent(activity)
        activity.finishAffinity()
        activity.startActivity(intent)
    }

    /**
     * Works like openPitch, but passes the caller's needBigIcons through and uses its own field
     * and request code 1014, so both pitch flows can be pending at once. RESULT_OK emits an empty
     * string, and cancel completes empty.
     */
    override fun showPremium(fromScreen: PitchFromScreen, needBigIcons: Boolean): Maybe<Any> {
        return Maybe.create { e ->
            premiumShowCallback = object : ResultCallback<Any> {
                override fun onSuccess(item: Any) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    premiumShowCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    premiumShowCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    premiumShowCallback = null
                }
            }
            e.setCancellable {
                premiumShowCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = PremiumPitchActivity.createIntent(activity, needBigIcons = needBigIcons, fromScreen = fromScreen)
            // 1014 routes the result to premiumShowCallback instead of premiumCallback.
            activity.startActivityForResultAnimated(intent, 1014)
        }
    }

    /**
     * Shows a long snackbar with an undo action on the current screen. It resolves true if undo is
     * tapped, false when the snackbar is dismissed any other way, and an error when no activity is
     * current.
     */
    override fun observeSmsEnabled(): Single<Boolean> {
        return Single.create { e ->
            Handler().post {
                fun showUnsavedSnackbar(view: View) {
                    val snackbar = Snackbar.make(view, R.string.edit_operation_unsaved_message, Snackbar.LENGTH_LONG).apply {
                        setTextColor(Color.WHITE)
                        setBackgroundTint(Color.BLACK)
                        // Tapping undo succeeds with true. The snackbar then dismisses with its
                        // action event, but a succeeded Single emitter reports itself disposed, so
                        // the onSuccess(false) below is skipped; the subscriber gets only true.
                        setAction(R.string.common_undo) {
                            if (!e.isDisposed) {
                                e.onSuccess(true)
                            }
                        }
                        addCallback(object : Snackbar.Callback() {
                            // Runs on any dismissal, such as timeout, swipe or replacement by
                            // another snackbar, and also after the action. Only the first outcome
                            // reaches the subscriber.
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                if (!e.isDisposed) {
                                    e.onSuccess(false)
                                }
                            }
                        })
                    }
                    snackbar.show()
                }

                val activity = activityHolder.currentActivity
                activity?.run {
                    // Activities implementing ViewProvider choose the snackbar's anchor view;
                    // others fall back to their content view.
                    val view = if (this is ViewProvider) this.view else findContentView()
                    showUnsavedSnackbar(view)
                } ?: run {
                    // No current activity means an error instead of a snackbar, so the Single
                    // still terminates.
                    e.onError(Exception("No activity"))
                }

            }
        }
    }

    /**
     * Opens the category editor with the caller's isExpense flag and creationSource, and emits the
     * id it returns under extra.created.id. Cancellation completes empty.
     */
    override fun openSmsScreen(isExpense: Boolean, creationSource: String): Maybe<String> {
        return Maybe.create { e ->
            categoryCreatedCallback = object : ResultCallback<String> {
                override fun onSuccess(item: String) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    categoryCreatedCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    categoryCreatedCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    categoryCreatedCallback = null
                }
            }
            e.setCancellable {
                categoryCreatedCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = CreateCategoryActivity.createIntent(activity, isExpense, creationSource)
            // 1009 routes the created id to categoryCreatedCallback; observeBanks reaches the same
            // editor through 1019.
            activity.startActivityForResultAnimated(intent, 1009)
        }
    }

    /**
     * Shows a dialog with load and cancel buttons. It resolves true for load or false for cancel,
     * logging which button was pressed, and errors when no activity is current.
     */
    override fun observeLoading(): Single<Boolean> {
        return Single.create { em ->
            Handler().post {
                fun showOldSmsDialog() {
                    val activity = activityHolder.currentActivity
                    val dlg = activity?.run {
                        // setCancelable(false) keeps back presses and outside touches from closing
                        // the dialog, so one of the two buttons normally decides the result.
                        AlertDialog.Builder(activity)
                            .setTitle(R.string.importsms_oldsms_headling)
                            .setMessage(R.string.importsms_oldsms_text)
                            .setCancelable(false)
                            .setPositiveButton(R.string.common_load) { _, _ ->
                                em.onSuccess(true)
                                analyticsImportHelper.logOldPopupButton(pressed = true)
                            }
                            .setNegativeButton(R.string.common_cancel) { _, _ ->
                                em.onSuccess(false)
                                analyticsImportHelper.logOldPopupButton(pressed = false)
                            }
                            .setOnDismissListener {
                                // A button press dismisses the dialog after its click handler has
                                // run. By then the emitter has succeeded and reports disposed, so
                                // this false is skipped; it emits only when the dialog closes
                                // without a button press.
                                if (!em.isDisposed) {
                                    em.onSuccess(false)
                                }
                            }
                            .show()
                    }
                    // run returns the shown dialog, so dlg is null only when there was no current
                    // activity.
                    if (dlg == null) {
                        em.onError(Exception("No activity"))
                    }
                }
                showOldSmsDialog()
            }
        }
    }

    /**
     * Opens the operation editor in create mode and completes when it returns RESULT_OK. Backing
     * out is reported as an error, because CompletionCallback has no cancel case and the 1003
     * branch maps RESULT_CANCELED to onError.
     */
    override fun openRates(
        fromId: String?,
        isExpense: Boolean,
        toId: String?,
        animated: Boolean,
        showKeyboard: Boolean,
        fromWidget: Boolean
    ): Completable {
        return Completable.create { e ->
            operationCreateCallback = object : CompletionCallback {
                override fun onSuccess() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    operationCreateCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    operationCreateCallback = null
                }
            }
            e.setCancellable {
                operationCreateCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = EditOperationActivity.createIntent(
                activity,
                fromId,
                toId,
                isExpense,
                showKeyboard,
                fromWidget
            )
            // animated only picks which helper starts the activity. Both helpers use request code
            // 1003, so the result path is the same either way.
            if (animated) {
                activity.startActivityForResultAnimated(intent, 1003)
            } else {
                activity.startActivityForResultDefault(intent, 1003)
            }
        }
    }

    /**
     * Opens the operation editor on an existing operation and completes on RESULT_OK. As with
     * openRates, a cancel arrives as an error, here through request code 1002.
     */
    override fun observeOperations(operation: Operation, cardAnalyticsName: String): Completable {
        return Completable.create { e ->
            operationEditCallback = object : CompletionCallback {
                override fun onSuccess() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    operationEditCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    operationEditCallback = null
                }
            }
            e.setCancellable {
                operationEditCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            val intent = EditOperationActivity.editIntent(activity, operation, cardAnalyticsName)
            activity.startActivityForResultAnimated(intent, 1002)
        }
    }

    /**
     * Opens the bank import overlay and emits an empty string on RESULT_OK with data, since the
     * 1012 branch passes "" and reads nothing else from the intent. Cancel completes empty.
     */
    override fun launchBankImport(externalAccountId: String?, preselectedBankId: String?, accountDataSubtitleResId: Int): Maybe<String> {
        return Maybe.create { e ->
            importCallback = object : ResultCallback<String> {
                override fun onSuccess(item: String) {
                    if (!e.isDisposed) {
                        e.onSuccess(item)
                    }
                    importCallback = null
                }

                override fun onCancel() {
                    if (!e.isDisposed) {
                        e.onComplete()
                    }
                    importCallback = null
                }

                override fun onError(err: Throwable) {
                    if (!e.isDisposed) {
                        e.onError(err)
                    }
                    importCallback = null
                }
            }
            e.setCancellable {
                importCallback = null
            }

            val activity = activityHolder.currentActivity ?: return@create
            activity.startActivityForResultAnimated(
                BankImportOverlayActivity.createIntent(activity, externalAccountId, preselectedBankId, accountDataSubtitleResId),
                1012
            )
        }
    }

    /**
     * Receives each activity result the dispatcher passes in. It returns true for every request
     * code it knows, even when no callback is waiting, and false for any other code. Within a
     * branch, RESULT_OK emits, RESULT_CANCELED cancels (or errors, for the completion callbacks)
     * and any other result code errors. In branches that check data, a RESULT_OK with a null
     * intent emits nothing, which leaves the callback set and its source pending.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The string extra goes to serializer as-is, with a missing extra
                            // passed on as an empty string, and the resulting CardTemplate is
                            // emitted.
                            accountIconCallback?.onSuccess(serializer.get(data.getStringExtra("extra_card_template").orEmpty(), CardTemplate::class.java))
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        accountIconCallback?.onCancel()
                    }
                    else -> {
                        accountIconCallback?.onError(Exception("Select icon error"))
                    }
                }
                return true
            }
            1002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        operationEditCallback?.onSuccess()
                    }
                    Activity.RESULT_CANCELED -> {
                        // CompletionCallback has no onCancel, so a canceled edit ends the
                        // Completable with an error.
                        operationEditCallback?.onError(Exception("Operation cancelled"))
                    }
                    else -> {
                        operationEditCallback?.onError(Exception("Edit operation error"))
                    }
                }
                return true
            }
            1003 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        operationCreateCallback?.onSuccess()
                    }
                    Activity.RESULT_CANCELED -> {
                        operationCreateCallback?.onError(Exception("Operation cancelled"))
                    }
                    else -> {
                        operationCreateCallback?.onError(Exception("Create operation error"))
                    }
                }
                return true
            }
            1004 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // A missing currency extra reaches the subscriber as an empty string.
                            currencyCallback?.onSuccess(data.getStringExtra("extra.currency.code").orEmpty())
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        currencyCallback?.onCancel()
                    }
                    else -> {
                        currencyCallback?.onError(Exception("Select currency error"))
                    }
                }
                return true
            }
            1005 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // Same parsing as the 1001 branch, delivered to the category icon
                            // callback instead.
                            categoryIconCallback?.onSuccess(serializer.get(data.getStringExtra("extra_card_template").orEmpty(), CardTemplate::class.java))
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        categoryIconCallback?.onCancel()
                    }
                    else -> {
                        categoryIconCallback?.onError(Exception("Select icon error"))
                    }
                }
                return true
            }
            1006 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Nothing is read from data; an empty string is emitted to signal
                        // RESULT_OK.
                        premiumCallback?.onSuccess("")
                    }
                    Activity.RESULT_CANCELED -> {
                        premiumCallback?.onCancel()
                    }
                    else -> {
                        premiumCallback?.onError(Exception("Buy sub. error"))
                    }
                }
                return true
            }
            1007 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The cast is non-null, so the picker must put a SmsQueryPattern under
                            // selected.pattern whenever it returns RESULT_OK.
                            patternCallback?.onSuccess(data.getSerializableExtra("selected.pattern") as SmsQueryPattern)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        patternCallback?.onCancel()
                    }
                    else -> {
                        patternCallback?.onError(Exception("Select pattern error"))
                    }
                }
                return true
            }
            1008 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // Only the pattern's query reaches the subscriber, not the pattern
                            // itself.
                            patternQueryCallback?.onSuccess((data.getSerializableExtra("selected.pattern") as SmsQueryPattern).query)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        patternQueryCallback?.onCancel()
                    }
                    else -> {
                        patternQueryCallback?.onError(Exception("Select query error"))
                    }
                }
                return true
            }
            1009 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The id is read with getSerializableExtra and cast to String, so the
                            // editor must store a String under extra.created.id.
                            categoryCreatedCallback?.onSuccess(data.getSerializableExtra("extra.created.id") as String)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        categoryCreatedCallback?.onCancel()
                    }
                    else -> {
                        categoryCreatedCallback?.onError(Exception("Create category error"))
                    }
                }
                return true
            }
            1010 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The selected account is cast to String without a null check, so the
                            // picker must always set selected_account on RESULT_OK.
                            accountSelectCallback?.onSuccess(data.getSerializableExtra("selected_account") as String)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        accountSelectCallback?.onCancel()
                    }
                    else -> {
                        accountSelectCallback?.onError(Exception("Select account error"))
                    }
                }
                return true
            }
            1011 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            accountEditCallback?.onSuccess(data.getSerializableExtra("extra_account_id") as String)
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        accountEditCallback?.onCancel()
                    }
                    else -> {
                        accountEditCallback?.onError(Exception("Edit account error"))
                    }
                }
                return true
            }
            1012 -> {
                // Reads the callback up front and returns early when none is waiting; the result
                // is still reported as handled.
                val cb = importCallback ?: return true
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // Emits "" rather than any value from data, and only when data is
                            // present.
                            cb.onSuccess("")
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        cb.onCancel()
                    }
                    else -> {
                        cb.onError(Exception("Import error"))
                    }
                }
                return true
            }
            1018 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // Each value is cast without a null check, so all four extras must be
                            // present. The balance stays a BigDecimal, which is why the map values
                            // are typed Any?. The list order is name, icon, color, balance.
                            accountsListCallback?.onSuccess(
                                listOf(
                                    mapOf("extra_account_name" to data.getSerializableExtra("extra_account_name") as String),
                                    mapOf("extra_account_icon" to data.getSerializableExtra("extra_account_icon") as String),
                                    mapOf("extra_account_color" to data.getSerializableExtra("extra_account_color") as String),
                                    mapOf("extra_account_balance" to data.getSerializableExtra("extra_account_balance") as BigDecimal)
                                )
                            )
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        // Cancelling this editor completes the observeOperations Maybe empty.
                        accountsListCallback?.onCancel()
                    }
                    else -> {
                        accountsListCallback?.onError(Exception("Edit account error"))
                    }
                }
                return true
            }
            1019 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // The onboarding category editor returns the name, icon and budget it
                            // was given, in that order.
                            onboardingCallback?.onSuccess(
                                listOf(
                                    mapOf("extra_category_name" to data.getStringExtra("extra_category_name").orEmpty()),
                                    mapOf("extra_category_icon" to data.getStringExtra("extra_category_icon").orEmpty()),
                                    mapOf("extra_category_budget" to data.getStringExtra("extra_category_budget").orEmpty())
                                )
                            )
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        onboardingCallback?.onCancel()
                    }
                    else -> {
                        onboardingCallback?.onError(Exception("Create category error"))
                    }
                }
                return true
            }
            // Same shape as the 1006 branch, but resolving showPremium's callback.
            1014 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        premiumShowCallback?.onSuccess("")
                    }
                    Activity.RESULT_CANCELED -> {
                        premiumShowCallback?.onCancel()
                    }
                    else -> {
                        premiumShowCallback?.onError(Exception("Show premium error"))
                    }
                }
                return true
            }
        }
        // Any request code not listed above is left unconsumed.
        return false
    }

    /**
     * Three outcomes matching a Maybe's success, empty completion and error. Every implementation
     * clears its own field in each of the three methods.
     */
    private interface ResultCallback<T> {
        fun onSuccess(item: T)
        fun onCancel()
        fun onError(err: Throwable)
    }

    /**
     * Two outcomes for a Completable. Since there is no cancel case, handleActivityResult turns
     * RESULT_CANCELED into onError.
     */
    private interface CompletionCallback {
        fun onSuccess()
        fun onError(err: Throwable)
    }
}
