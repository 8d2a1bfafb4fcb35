/*
 * Shows the bank import screens and dialogs from code that holds no activity, by looking up the
 * foreground activity in the shared ActivityTracker when each action runs. Most methods post their
 * work to the main handler, so callers on any thread see the change later. If no activity, or no
 * BaseActivity for fragment navigation, is present when the post runs, the action is dropped
 * without notice. Screen changes replace the content of rootFrame and push a back stack entry
 * named after the fragment class, and the pop methods undo them in reverse order. Pops, closing
 * and activity starts run at once on the calling thread instead.
 */
package com.lanbevan.bankimport.router

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.R_attr
import com.lanbevan.bankimport.R_id
import com.lanbevan.bankimport.StringResourceIds
import com.lanbevan.bankimport.auth.BankAccountDataFragment
import com.lanbevan.bankimport.country_selection.CountrySelectionFragment
import com.lanbevan.bankimport.eb_account_selection.EBAccountSelectionFragment
import com.lanbevan.bankimport.eb_auth.EBBankAuthFragment
import com.lanbevan.bankimport.eb_result.EBResultFragment
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.applySlideOutDown
import com.lanbevan.core.utils.commitTransaction
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.utils.setFragmentAnimations
import com.lanbevan.core.utils.showToastOnActivity
import com.lanbevan.core.utils.startActivityForResultSlide
import com.lanbevan.core.webview.WebViewActivity
import com.lanbevan.domain.LocalData
import com.lanbevan.imports.lib.model.contract.BankImportCodeConfirmation
import app.bank.icon.isBankingEnabled
import bank.ui.BankCodeConfirmationDialog
import bank.ui.BankTheme
import java.lang.ref.WeakReference
import app.model.EBBank
import app.model.EBCountry
import app.model.Country

/**
 * Keeps no screen state of its own: every call reads activityHolder.currentActivity afresh, so the
 * result depends on which activity is in front when the work runs, not when the call was made.
 */
class BankImportRouter(
    private val activityHolder: ActivityTracker,
    private val localData: LocalData
) {

    /**
     * The log is HTML-escaped before it is put into the formatted resource string, and the whole
     * string is then parsed as HTML. Markup inside the log therefore shows as plain text, while
     * links written in the resource stay clickable through LinkMovementMethod. The dialog cannot
     * be cancelled, so the user must choose, and only the send button runs onSendAction.
     */
    fun postOperationsLogPrivacyDialog(operationsLogContent: String?, onSendAction: () -> Unit) {
        mainHandler.post {
            val activity = activityHolder.currentActivity ?: return@post
            val message = TextView(activity).apply {
                text = HtmlCompat.fromHtml(
                    activity.getString(StringResourceIds.import_operations_log_privacy, operationsLogContent?.let(TextUtils::htmlEncode)),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                textSize = 16f
                // Only left and right padding is set, taken from the theme's preferred dialog
                // padding, so the custom text view lines up with the dialog title.
                val paddingPx = getDialogPaddingPx(activity)
                setPadding(paddingPx, 0, paddingPx, 0)
                movementMethod = LinkMovementMethod.getInstance()
            }
            AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.common_attention)
                .setView(message)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.import_log_send_button) { _: DialogInterface, _: Int -> onSendAction() }
                .setNegativeButton(StringResourceIds.common_cancel) { _: DialogInterface, _: Int -> }
                .show()
        }
    }

    /**
     * Resolves the theme attribute with references followed and converts the stored dimension to
     * pixels with the current display metrics; for example 24dp at density 2.0 gives 48 px. If the
     * theme does not define the attribute, the result is 0 and no padding is added.
     */
    private fun getDialogPaddingPx(context: Context): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(R_attr.dialogPreferredPadding, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        } else {
            0
        }
    }

    /**
     * Cannot be cancelled. The positive button, labelled with popup_error_text, runs onSendAction,
     * and cancel only dismisses.
     */
    fun postOperationsLogErrorDialog(onSendAction: () -> Unit) {
        mainHandler.post {
            val activity = activityHolder.currentActivity ?: return@post
            AlertDialog.Builder(activity)
                .setMessage(StringResourceIds.import_operations_log_error_message)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.popup_error_text) { _: DialogInterface, _: Int -> onSendAction() }
                .setNegativeButton(StringResourceIds.common_cancel) { _: DialogInterface, _: Int -> }
                .show()
        }
    }

    /**
     * Shows a single close button that only dismisses; the dialog cannot be cancelled by back
     * press or outside touch.
     */
    fun postConnectionFailedDialog() {
        mainHandler.post {
            val activity = activityHolder.currentActivity ?: return@post
            AlertDialog.Builder(activity)
                .setMessage(StringResourceIds.promocode_error_connection_failed)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.common_close) { _: DialogInterface, _: Int -> }
                .show()
        }
    }

    /**
     * A null externalId becomes an empty string through orEmpty, so the fragment always gets a
     * non-null value. subtitleResId defaults to 0 and isStory is always false here.
     */
    fun postOpenBankAccountData(
        bankId: String,
        country: String,
        specialAccountDataSubtitleResId: Int = 0,
        externalId: String? = null,
        addToBackStack: Boolean
    ) {
        mainHandler.post {
            // The fragment screens need supportFragmentManager, so any activity that is not a
            // BaseActivity makes the navigation a no-op.
            val activity = activityHolder.currentActivity as? BaseActivity ?: return@post
            // The simple class name is used both as the fragment tag and as the back stack entry
            // name. Opening the same screen twice therefore pushes two entries with the same name.
            val tag = BankAccountDataFragment::class.java.simpleName
            activity.supportFragmentManager.commitTransaction {
                setFragmentAnimations()
                replace(
                    R_id.rootFrame,
                    BankAccountDataFragment.newInstance(
                        bankId = bankId,
                        country = country,
                        subtitleResId = specialAccountDataSubtitleResId,
                        isStory = false,
                        externalId = externalId.orEmpty()
                    ),
                    tag
                )
                // Every other screen in this router always calls addToBackStack with its tag. Only this one
                // leaves the choice to the caller.
                if (addToBackStack) {
                    addToBackStack(tag)
                }
            }
        }
    }

    /**
     * Passes the country list and the auto-selection flag straight to the fragment and always adds
     * a back stack entry.
     */
    fun postOpenCountrySelection(countries: List<EBCountry>, isAutoSelected: Boolean) {
        mainHandler.post {
            val activity = activityHolder.currentActivity as? BaseActivity ?: return@post
            val tag = CountrySelectionFragment::class.java.simpleName
            activity.supportFragmentManager.commitTransaction {
                setFragmentAnimations()
                replace(R_id.rootFrame, CountrySelectionFragment.newInstance(countries, isAutoSelected), tag)
                addToBackStack(tag)
            }
        }
    }

    fun postOpenEBAccountSelection(
        importId: String,
        country: Country,
        bank: EBBank,
        accountId: String
    ) {
        mainHandler.post {
            val activity = activityHolder.currentActivity as? BaseActivity ?: return@post
            val tag = EBAccountSelectionFragment::class.java.simpleName
            activity.supportFragmentManager.commitTransaction {
                setFragmentAnimations()
                replace(R_id.rootFrame, EBAccountSelectionFragment.newInstance(importId, country, bank, accountId), tag)
                addToBackStack(tag)
            }
        }
    }

    fun postOpenEBBankAuth(country: Country, bank: EBBank, accountId: String) {
        mainHandler.post {
            val activity = activityHolder.currentActivity as? BaseActivity ?: return@post
            val tag = EBBankAuthFragment::class.java.simpleName
            activity.supportFragmentManager.commitTransaction {
                setFragmentAnimations()
                replace(R_id.rootFrame, EBBankAuthFragment.newInstance(country, bank, accountId), tag)
                addToBackStack(tag)
            }
        }
    }

    /**
     * The choice runs at once on the caller's thread, and only the navigation itself is posted.
     * Banks whose id passes isBankingEnabled go to the auth screen. All others go to the account
     * data screen with country.name, the default subtitle and no external id, always added to the
     * back stack.
     */
    fun onBankSelected(bank: EBBank, country: Country, accountId: String) {
        if (bank.id.isBankingEnabled()) {
            postOpenEBBankAuth(country, bank, accountId)
        } else {
            postOpenBankAccountData(bank.id, country.name, addToBackStack = true)
        }
    }

    /**
     * The defaults allow a short failure call: postOpenEBResult(false, country, bank, accountId)
     * shows the result with an empty account name and zero accounts and operations.
     */
    fun postOpenEBResult(
        isSuccess: Boolean,
        country: Country,
        bank: EBBank,
        accountId: String,
        accountName: String = "",
        accountsCount: Int = 0,
        operationsCount: Int = 0
    ) {
        mainHandler.post {
            val activity = activityHolder.currentActivity as? BaseActivity ?: return@post
            val tag = EBResultFragment::class.java.simpleName
            // The fragment is built before the transaction starts, so its arguments are fixed when
            // the post runs.
            val fragment = EBResultFragment.newInstance(
                isSuccess = isSuccess,
                country = country,
                bank = bank,
                accountName = accountName,
                accountId = accountId,
                accountsCount = accountsCount,
                operationsCount = operationsCount
            )
            activity.supportFragmentManager.commitTransaction {
                setFragmentAnimations()
                replace(R_id.rootFrame, fragment, tag)
                addToBackStack(tag)
            }
        }
    }

    /**
     * Not posted. FragmentManager queues the pop and runs it later, and it does nothing if the
     * back stack is empty.
     */
    fun popBackStack() {
        val activity = activityHolder.currentActivity as? BaseActivity ?: return
        var fragmentManager: FragmentManager? = activity.supportFragmentManager
        fragmentManager?.popBackStack()
    }

    /**
     * Each call queues its own pop. With entries A, B, C on the stack, two pops leave A on top.
     */
    fun popBackStackTwice() {
        val activity = activityHolder.currentActivity as? BaseActivity ?: return
        activity.supportFragmentManager.popBackStack()
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * With entries A, B, C, D this leaves A on top. When fewer entries exist, the extra pops have
     * nothing to remove.
     */
    fun popBackStackThrice() {
        val activity = activityHolder.currentActivity as? BaseActivity ?: return
        activity.supportFragmentManager.popBackStack()
        activity.supportFragmentManager.popBackStack()
        activity.supportFragmentManager.popBackStack()
    }

    /**
     * Finishes the whole hosting activity rather than popping a single screen, then applies the
     * slide-down exit.
     */
    fun closeBankImport() {
        val activity = activityHolder.currentActivity as? BaseActivity ?: return
        activity.finish()
        activity.applySlideOutDown()
    }

    /**
     * Works with any Activity, not only BaseActivity. Note the order of arguments: createIntent
     * takes accountId before bankId, while this method takes bankId first, and bankWidgetId goes
     * in as externalAccountId.
     */
    fun openBankImportOverlay(bankId: String, accountId: String, bankWidgetId: String?) {
        val activity = activityHolder.currentActivity ?: return
        activity.startActivityForResultSlide(
            BankImportOverlayActivity.createIntent(activity, accountId, bankId, externalAccountId = bankWidgetId),
            OVERLAY_ACTIVITY_RESULT_CODE
        )
    }

    /**
     * Picks the Russian or the English security page from the flag and opens it in
     * WebViewActivity.
     */
    fun openSecurityInfoPage(isRussian: Boolean) {
        val activity = activityHolder.currentActivity ?: return
        activity.startActivity(
            WebViewActivity.newIntent(
                context = activity,
                url = if (isRussian) "https://info.app.example/importsecurityru" else "https://info.app.example/importsecurityen"
            )
        )
    }

    /**
     * The title is always shown. The message is set only when it is non-null and non-empty, so ""
     * gives a dialog with a title only. When isCancelable is true, dismissing by back press or
     * outside touch does not run onSuccess; only the OK button does.
     */
    fun postErrorDialog(message: String?, isCancelable: Boolean, onSuccess: () -> Unit) {
        mainHandler.post {
            val activity: Activity = activityHolder.currentActivity ?: return@post
            val builder = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.common_error)
                .setCancelable(isCancelable)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int -> onSuccess() }

            if (!message.isNullOrEmpty()) {
                builder.setMessage(message)
            }

            builder.show()
        }
    }

    /**
     * Unlike the connection-failed dialog, this one can be dismissed by back press or outside
     * touch.
     */
    fun postCheckConnectionDialog() {
        mainHandler.post {
            val activity: Activity = activityHolder.currentActivity ?: return@post
            AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.common_error)
                .setMessage(StringResourceIds.check_connection)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int -> }
                .show()
        }
    }

    /**
     * The dialog cannot be cancelled and has only an OK button, so the user must confirm. The
     * entered text is read when OK is clicked, not when the dialog opens.
     */
    fun postSecurityCodeDialog(codeInfo: SecurityCodeInfo, onEnterCode: (String) -> Unit) {
        mainHandler.post {
            val activity: Activity = activityHolder.currentActivity ?: return@post
            val input = AppCompatEditText(activity)
            val builder = AlertDialog.Builder(activity)
                .setTitle(codeInfo.title)
            // with(BankTheme) brings its extension functions into scope, and the input type flags
            // come from the code info's input type.
            input.inputType = with(BankTheme) { codeInfo.inputType.inputTypeFlag() }
            val dialog = builder
                .setView(input)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                    onEnterCode(input.text.toString())
                }
                .setCancelable(false)
                .show()
            // Validation is attached to the dialog that show() returned, after the dialog has been
            // created.
            with(BankTheme) { dialog.attachValidation(input) }
        }
    }

    /**
     * A count of 0 picks the no-transactions string. Any other value, for example 5, is formatted
     * into the new-transactions string.
     */
    fun postImportedTransactionsMessage(added: Int) {
        mainHandler.post {
            val activity: Activity = activityHolder.currentActivity ?: return@post
            val message: String = if (added == 0) {
                activity.getString(StringResourceIds.importsms_notransactions)
            } else {
                activity.getString(StringResourceIds.importsms_newtransactions, added)
            }
            activity.showToastOnActivity(message)
        }
    }

    /**
     * Cannot be cancelled. The OK button only dismisses the dialog.
     */
    fun postTempUnavailableDialog() {
        mainHandler.post {
            val activity = activityHolder.currentActivity ?: return@post
            AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.gamma_rates_unverified_transaction_alert_title)
                .setMessage(StringResourceIds.import_temp_unavailable_error_message)
                .setCancelable(false)
                .setPositiveButton(StringResourceIds.common_ok) { _: DialogInterface, _: Int -> }
                .show()
        }
    }

    /**
     * Returns a new adapter on each call. It captures only this router, so every request looks up
     * the activity again.
     */
    fun createCodeConfirmation(): BankImportCodeConfirmation =
        object : BankImportCodeConfirmation {
            override fun request(
                info: com.lanbevan.imports.lib.model.SecurityCodeInfo,
                onEnterCode: (String) -> Unit,
                onCancel: () -> Unit
            ) {
                mainHandler.post {
                    // Without a live activity to host the dialog the request is cancelled
                    val activity: Activity = activityHolder.currentActivity
                        ?: return@post onCancel()
                    // An activity that is still tracked after it has been destroyed cannot host a
                    // dialog, so it is handled like a missing one. In both cases onCancel is
                    // called on the main thread, and the requester gets an answer.
                    if (activity.isDestroyed) {
                        return@post onCancel()
                    }
                    // The dialog is given only a weak reference to the activity and does not keep
                    // it alive.
                    BankCodeConfirmationDialog(WeakReference(activity), StringResourceIds.popup_verify_title)
                        .request(info, onEnterCode, onCancel)
                }
            }
        }

    companion object {
        /**
         * Passed as the request code when the overlay is started, so the host activity's result
         * handling has to check for this same value.
         */
        const val OVERLAY_ACTIVITY_RESULT_CODE = 1012
    }
}
