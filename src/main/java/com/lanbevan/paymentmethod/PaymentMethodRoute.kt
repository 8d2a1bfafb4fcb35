/*
 * Carries out the payment flow's UI requests from PaymentMethodContract against whichever activity
 * ActivityTracker currently reports. These include bottom-sheet fragments, 3DS and
 * card-confirmation dialogs, error alerts, an e-mail registration dialog, the terms page and a
 * success animation that leads to PaymentSuccessActivity. Every public method except
 * dismissFragment hands its UI work to mainHandler, either directly or through showErrorMessage,
 * so it runs later on that handler rather than on the caller's thread. Each helper reads
 * currentActivity again and does nothing when it is null or, where fragments are involved, not a
 * FragmentActivity. The register dialog and its e-mail field are kept in fields so that later
 * closeDialog and showInvalidEmail calls can reach them.
 */
package com.lanbevan.paymentmethod

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.server_exceptions.UserEmailAlreadyUsed
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.startActivitySlide
import com.lanbevan.core.view.SmsBindingSuccessAnimation
import com.lanbevan.core.webview.WebViewActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PitchTariffFormatter
import com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number.SmsBillingEnterPhoneNumberFragment
import com.lanbevan.domain.PrivacyUrlProvider
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.utils.StringResource
import com.lanbevan.grpc.QuasaviaToken
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import app.res.IdResources
import app.res.LayoutResources
import app.res.StringResources
import app.resources2.StyleIds
import app.resources3.LocaleManager
import app.resources5.StringResolver
import app.model.TariffInfo
import app.payment.PaymentMethodContract
import app.threeds.ThreeDsDialog
import quasavia.ThreeDSChallenge

internal class PaymentMethodRoute(
    private val activityHolder: ActivityTracker,
    private val strings: StringResolver,
    private val localeProvider: LocaleManager,
    private val configProvider: PitchTariffFormatter,
    private val links: PrivacyUrlProvider,
) : PaymentMethodContract {

    /**
     * Set only by buildRegisterDialog and reset to null by the dismiss listener, so closeDialog
     * after the dialog has gone does nothing.
     */
    private var registerDialog: AlertDialog? = null
    /**
     * Holds the e-mail field of the most recently built register dialog; showInvalidEmailError
     * writes its error and the text listener clears it.
     */
    private var mailLayout: TextInputLayout? = null

    /**
     * The dialog is built later on mainHandler, against the activity that is current at that
     * moment rather than at call time.
     */
    override fun show3DS(require3DS: ThreeDSChallenge) {
        mainHandler.post { show3DSChallenge(require3DS) }
    }

    override fun showThrowableError(throwable: Throwable) {
        // Picks the message by exception type: for example, a NetworkConnectionException gives
        // check_connection, and any type not listed falls to bankcard_payment_rejected.
        val resId = when (throwable) {
            is NetworkConnectionException -> StringResources.check_connection
            is UserEmailAlreadyUsed -> StringResources.bankcard_email_already_registered
            else -> StringResources.bankcard_payment_rejected
        }
        showErrorMessage(resId)
    }

    override fun dismissFragment(tag: String) {
        // Runs at once on the caller's thread, not via mainHandler; a missing fragment, or one
        // that is not a BottomSheetDialogFragment, is left alone.
        val activity = activityHolder.currentActivity
        (activity as? FragmentActivity)?.let { fragmentActivity ->
            with(fragmentActivity.supportFragmentManager) {
                (findFragmentByTag(tag) as? BottomSheetDialogFragment)
                    ?.dismiss()
            }
        }
    }

    /** Shows again the dialog fragment kept under the tag in the current activity, if there is one. */
    override fun openScreen(tag: String) {
        mainHandler.post {
            // Only shows the existing Dialog object again; nothing is added back to the fragment
            // manager.
            val manager = (activityHolder.currentActivity as? FragmentActivity)?.supportFragmentManager
            (manager?.findFragmentByTag(tag) as? DialogFragment)?.dialog?.show()
        }
    }

    override fun showSmsBilling(
        tariffInfo: TariffInfo,
        tariffScreenShownCachedEvent: List<Pair<Param, String>>,
        title: StringResource,
        subtitle: StringResource,
    ) {
        mainHandler.post {
            showSmsBillingPhoneDialog(tariffInfo, tariffScreenShownCachedEvent, title, subtitle)
        }
    }

    /**
     * Also the path taken by showThrowableError; each call builds a fresh alert dialog.
     */
    override fun showErrorMessage(messageResId: Int) {
        mainHandler.post { showPaymentErrorDialog(messageResId) }
    }

    override fun closeDialog() {
        mainHandler.post { dismissRegisterDialog() }
    }

    override fun openTermsPage() {
        mainHandler.post { openTerms() }
    }

    /**
     * If no register dialog was ever built, mailLayout is null and the posted call shows nothing.
     */
    override fun showInvalidEmail() {
        mainHandler.post { showInvalidEmailError() }
    }

    override fun confirmCardPayment(token: QuasaviaToken, doOnPositive: () -> Unit) {
        mainHandler.post { showCardConfirmation(token, doOnPositive) }
    }

    override fun showTariffScreen(tariffInfo: TariffInfo, tariffScreenShownCachedEvent: List<Pair<Param, String>>) {
        mainHandler.post {
            val activity = activityHolder.currentActivity
            (activity as? FragmentActivity)?.let { fragmentActivity ->
                val dialogFragment = PaymentMethodFragment.newInstance(tariffInfo, tariffScreenShownCachedEvent)
                // setStyle is called before show so that the bottom-sheet style is in place when
                // the dialog is created.
                dialogFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    app.res.StyleIds.CustomBottomSheetStyle
                )
                dialogFragment.show(fragmentActivity.supportFragmentManager, FRAGMENT_TAG)
            }
        }
    }

    override fun showRegisterDialog(onEnterCode: (String?) -> Unit) {
        mainHandler.post { buildRegisterDialog(onEnterCode) }
    }

    override fun showSuccess(tariffInfo: TariffInfo) {
        mainHandler.post { showSuccessAnimation(tariffInfo) }
    }

    private fun show3DSChallenge(require3DS: ThreeDSChallenge) {
        val activity: Activity? = activityHolder.currentActivity
        (activity as? FragmentActivity)?.let { fragmentActivity ->
            val dialog = ThreeDsDialog.newInstance(
                require3DS.acsUrl,
                require3DS.transactionId.toString(),
                require3DS.paReq,
            )
            // The dialog is added under the fixed tag "3DS", with the transaction id passed as
            // text.
            dialog.show(fragmentActivity.supportFragmentManager, "3DS")
        }
    }

    private fun dismissRegisterDialog() {
        registerDialog?.dismiss()
    }

    /**
     * Показывает ошибку оплаты банковской картой
     *
     * @param errorMessageId ресурс с сообщением
     */
    private fun showPaymentErrorDialog(errorMessageId: Int) {
        (activityHolder.currentActivity)?.let { activity ->
            AlertDialog.Builder(activity)
                .setTitle(StringResources.bankcard_payment_error_title)
                .setMessage(errorMessageId)
                .setNegativeButton(StringResources.common_done) { _, _ -> }
                .show()
        }
    }

    private fun openTerms() {
        activityHolder.currentActivity?.let { activity ->
            activity.startActivitySlide(
                WebViewActivity.newIntent(
                    activity,
                    links.getPrivacyPolicyUrl()
                )
            )
        }
    }

    private fun showInvalidEmailError() {
        mailLayout?.error = strings.getString(StringResources.bankcard_invalid_email)
    }

    private fun buildRegisterDialog(enterCode: (String?) -> Unit) {
        // An Activity is used as the Context so that the AlertDialog gets a window token and
        // theme; with no current activity nothing is built.
        val context: Context? = activityHolder.currentActivity
        context ?: return

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root's layout_* attributes are not applied; the
        // AlertDialog hosts the view through setView.
        val view: View = inflater.inflate(LayoutResources.dialog_gpay_register, null, false)

        mailLayout = view.findViewById<TextInputLayout>(IdResources.mail)?.apply {
            // The listener reads the mailLayout field rather than the local view and clears the
            // error on every text change, so an invalid-email message disappears as soon as the
            // user edits.
            editText?.addTextListener { mailLayout?.error = "" }
        }
        view.findViewById<View>(IdResources.autoRenew).setOnDebouncedClickListener {
            // Goes through openTermsPage, which posts openTerms to mainHandler, instead of calling
            // openTerms directly.
            openTermsPage()
        }

        registerDialog = AlertDialog.Builder(context)
            .setView(view)
            .setNegativeButton(StringResources.common_cancel) { _, _ -> }
            .setPositiveButton(StringResources.common_next, null)
            .create().apply {
                // Asks for the soft keyboard to open together with the dialog.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // The positive button is wired after showing so that a click does not close the dialog
                setOnShowListener {
                    getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener { onRegisterClick(enterCode) }
                }
                // Clears registerDialog on any dismissal, whether by Cancel, the back button or
                // closeDialog.
                setOnDismissListener(this@PaymentMethodRoute::onRegisterDialogDismiss)
                show()
            }
    }

    /**
     * The dialog stays open after the callback, so the caller decides between closeDialog and
     * showInvalidEmail.
     */
    private fun onRegisterClick(enterCode: (String?) -> Unit) {
        // Null when the layout or its EditText was not found; otherwise the raw text, possibly
        // empty, with no trimming or checking here.
        val mailAddress = mailLayout?.editText?.text?.toString()
        enterCode(mailAddress)
    }

    private fun onRegisterDialogDismiss(dialogInterface: DialogInterface) {
        registerDialog = null
    }

    private fun showCardConfirmation(token: QuasaviaToken, doOnPositive: () -> Unit) {
        val activity: Activity? = activityHolder.currentActivity
        // A current activity that is not a FragmentActivity yields no dialog.
        val context: Context? =  (activity as? FragmentActivity)
        // The message takes token.lastFour through its format string, so a card ending 4242 shows
        // those four digits.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setMessage(ctx.getString(StringResources.payments_card_continue_message, token.lastFour))
                .setNegativeButton(ctx.getString(StringResources.common_cancel)) { _, _ -> }
                .setPositiveButton(ctx.getString(StringResources.bankcard_buy)) { dialog, _ ->
                    doOnPositive()
                    // The callback runs before cancel, while the dialog is still on screen; cancel
                    // then closes it.
                    dialog.cancel()
                }
                .show()
        }
    }

    /**
     * Expression body: it returns null when there is no FragmentActivity, and the posted caller
     * ignores the result.
     */
    private fun showSmsBillingPhoneDialog(
        tariffInfo: TariffInfo,
        analyticParams: List<Pair<Param, String>>,
        title: StringResource,
        description: StringResource,
    ) = (activityHolder.currentActivity as? FragmentActivity)?.let { fragmentActivity ->
        dismissFragment(FRAGMENT_ENTER_PHONE)

        // The previous phone-entry sheet under the same tag was dismissed just above, so repeated
        // calls do not leave the older sheet open beneath the new one.
        val dialogFragment = SmsBillingEnterPhoneNumberFragment.create(
            tariffInfo,
            analyticParams,
            title,
            description,
        )
        dialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleIds.CustomBottomSheetStyle
        )
        dialogFragment.show(fragmentActivity.supportFragmentManager, FRAGMENT_ENTER_PHONE)
    }

    private fun showSuccessAnimation(tariffInfo: TariffInfo) {
        // Nothing else happens until the animation's completion lambda runs; that lambda closes
        // this activity with RESULT_OK and opens PaymentSuccessActivity.
        activityHolder.currentActivity?.let { activity ->
            SmsBindingSuccessAnimation.show(
                activity,
                StringResources.bankcard_payment_success_status,
            ) {
                // The result is set before finish so that the activity which started this one
                // receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()

                // Normalises the name to a single leading capital, using the LocaleManager locale
                // for both steps: "PREMIUM_YEAR" becomes "premium_year" and then "Premium_year",
                // and an empty name stays empty.
                val tariffName = tariffInfo.tariff.name.name
                    .lowercase(localeProvider.getLocale())
                    .replaceFirstChar {
                        // titlecase(locale) returns a String because some letters titlecase to
                        // more than one character, so the String overload of replaceFirstChar is
                        // used.
                        if (it.isLowerCase()) {
                            it.titlecase(localeProvider.getLocale())
                        } else {
                            it.toString()
                        }
                    }

                // Started after finish(), which only marks the activity to close, so startActivity
                // still works from it.
                activity.startActivity(
                    PaymentSuccessActivity.createIntent(
                        activity,
                        tariffName,
                        configProvider.formatTariffTitle(tariffInfo.tariff)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Private, so only showTariffScreen uses it; outside callers of dismissFragment or
         * openScreen must pass the same string themselves.
         */
        private const val FRAGMENT_TAG = "payment_method_fragment"
        /**
         * Used both to add the phone-entry sheet and, beforehand, to dismiss the previous one.
         */
        private const val FRAGMENT_ENTER_PHONE = "sms_billing_enter_phone_number_fragment"
    }
}
