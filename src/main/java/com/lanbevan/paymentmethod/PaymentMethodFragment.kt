/*
 * Shows a bottom sheet where the user picks a payment method for a tariff, and turns each click
 * and each outside result into an event for PaymentMethodViewModel. The view model is built from
 * the tariff and the cached analytics event kept in the fragment arguments. Its state stream
 * drives updateViews, which shows or hides buttons, disables them while progress is shown,
 * dismisses the sheet or opens an email dialog. Google Pay results come through onActivityResult,
 * 3-D Secure results through the ThreeDsCallback methods, and the SBP screen reports back through
 * a fragment result keyed "SBP_RESULT".
 */
package com.lanbevan.paymentmethod

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.res.StringResources
import app.res.ThemeResources
import app.resources3.ColorResources
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.args
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.analytics.Param
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.PaymentMethodBinding
import io.reactivex.rxkotlin.addTo
import threeds.ThreeDsCallback
import app.model.TariffInfo

class PaymentMethodFragment : BottomSheetDialogFragment(), ThreeDsCallback {
    companion object {
        /**
         * Both values are kept in the arguments set here, so a sheet the system recreates (after a
         * rotation or a process restore) reads them again.
         */
        fun newInstance(tariffInfo: TariffInfo, tariffScreenShownCachedEvent: List<Pair<Param, String>>): PaymentMethodFragment = PaymentMethodFragment().apply {
            this.tariffInfo = tariffInfo
            this.tariffScreenShownCachedEvent = tariffScreenShownCachedEvent
        }
    }

    private var tariffInfo: TariffInfo by args()
    private var tariffScreenShownCachedEvent: List<Pair<Param, String>> by args()

    /**
     * The lambda supplies the view model's arguments, read from the fragment's arguments.
     */
    private val viewModel: PaymentMethodViewModel by InjectorHolder.injector.injectFromFragment<PaymentMethodViewModel>(this) {
        arrayOf(tariffInfo, tariffScreenShownCachedEvent)
    }
    private var binding: PaymentMethodBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun getTheme(): Int = ThemeResources.BottomSheetDialogTheme

    /**
     * Runs on back press or a tap outside the sheet; dismiss() from the cancel button does not
     * trigger it, so CloseClicked is sent once per close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.sendEvent(CloseClicked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentMethodBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * updateViews works through binding?.apply, so a state that arrives after this point draws
     * nothing.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            cancel.setOnDebouncedClickListener {
                viewModel.sendEvent(CloseClicked)
                dismiss()
            }
            sbpButton.setOnDebouncedClickListener {
                viewModel.sendEvent(SbpClicked)
            }
            cardButton.setOnDebouncedClickListener {
                viewModel.sendEvent(BankCardClicked)
            }
            googlePayButton.setOnDebouncedClickListener {
                viewModel.sendEvent(GooglePayClicked)
            }
            storeButton.setOnDebouncedClickListener {
                viewModel.sendEvent(GooglePlayClicked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The fragment manager keeps one listener per key, so registering again on every resume
        // replaces the earlier listener instead of adding another.
        parentFragmentManager.setFragmentResultListener("SBP_RESULT", this) { requestKey, result ->
            onSbpResult(requestKey, result)
        }
    }

    private fun onSbpResult(requestKey: String, result: Bundle) {
        // Only the presence of the key matters, not its value; when it is there, the whole host
        // activity is finished.
        if (result.containsKey("REDIRECTED_TO_BANK")) {
            requireActivity().finishActivity()
        }
    }

    /**
     * A received HTML page is reported to the view model as a failed 3-D Secure step, carrying
     * that page.
     */
    override fun onHtmlReceived(html: String) {
        viewModel.sendEvent(ThreeDSFailed(html))
    }

    override fun onPaResReceived(md: String, paRes: String) {
        viewModel.sendEvent(ThreeDSCompleted(md, paRes))
    }

    init {
        // The observer is added on a later main-thread pass, after the constructor has finished.
        // distinctUntilChanged means an equal model arriving twice in a row is rendered only once.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel.state().distinctUntilChanged().subscribe(::updateViews).addTo(this)
                }
            )
        }
    }

    /**
     * Every request code is forwarded without filtering; the view model decides which one belongs
     * to Google Pay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.sendEvent(GPayActivityResult(requestCode, resultCode, data))
    }

    private fun getAlertColor(context: Context, activeColor: Boolean): Int = ContextCompat.getColor(context, if (activeColor) ColorResources.alert_dialog_enabled else ColorResources.alert_dialog_disabled)

    private fun postEmailDialog(email: String) {
        // Posting lets the current updateViews pass finish before the dialog is built.
        mainHandler.post { showEmailDialog(email) }
    }

    private fun showEmailDialog(email: String) {
        val text = AppCompatEditText(requireActivity())
        // show() has to come before setupEmailValidation, because the positive button exists only
        // once the dialog is shown. The preset email is set last, so the watcher checks it and
        // enables OK if it is already valid.
        AlertDialog.Builder(requireActivity())
            .setTitle("Введите емайл")
            .setMessage(StringResources.enter_email_form_sbp_subtitle)
            .apply {
                text.inputType = InputType.TYPE_CLASS_TEXT
                setView(text)
                setPositiveButton(android.R.string.ok) { dialog, _ -> onEmailConfirmed(text, dialog) }
                setNegativeButton(android.R.string.cancel) { _, _ -> onEmailCancelled() }
            }
            .setCancelable(true)
            .show()
            .setupEmailValidation(text)
            .also { text.setText(email) }
    }

    private fun onEmailConfirmed(text: AppCompatEditText, dialog: DialogInterface) = viewModel.sendEvent(EmailEntered(text.text.toString()))

    private fun onEmailCancelled() = viewModel.sendEvent(EmailReceiptClosed)

    private fun AlertDialog.setupEmailValidation(text: AppCompatEditText): AlertDialog = this.apply {
        // OK starts out disabled and greyed until the watcher sees valid text.
        val button = getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(getAlertColor(text.context, activeColor = false))
            isEnabled = false
        }
        text.addTextChangedListener(EmailTextWatcher(button, this@PaymentMethodFragment, text))
    }

    private class EmailTextWatcher(val button: Button, private val fragment: PaymentMethodFragment, private val text: AppCompatEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Valid means at least four characters and an "@": "a@b" fails and "a@bc" passes. The
            // length check fails for null first, so s!! only runs when s is not null.
            val isEmailValid = (s?.length ?: 0) >= 4 && s!!.contains("@")

            button.setTextColor(fragment.getAlertColor(text.context, isEmailValid))
            button.isEnabled = isEmailValid
        }
    }


    private fun updateViews(uiModel: PaymentMethodUiModel) {
        binding?.apply {
            if (uiModel.needToClose) {
                // apply is inline, so this return leaves updateViews itself and nothing else is
                // drawn.
                dismiss()
                return
            }

            if (uiModel.isGooglePayUnavailable) {
                // When Google Pay is unavailable, the sheet acts as if bank card was chosen, and
                // it sends this again for every state that carries the flag.
                viewModel.sendEvent(BankCardClicked)
            } else {
                // A null value means availability is not known yet, so these views keep their
                // current state.
                uiModel.gPayAvailable?.let { gPayAvailable ->
                    cardButton.visibility = View.VISIBLE
                    // The discount line shows only for a positive price, for example 50 but not 0.
                    discount.visibility = if (uiModel.tariffPrice > 0) View.VISIBLE else View.GONE
                    discount.text = getString(StringResources.bankcard_additional_discount, uiModel.tariffPrice)
                    googlePayButton.visibility = if (gPayAvailable) View.VISIBLE else View.GONE
                }
            }

            sbpButton.visibility = if (uiModel.sbpAllowed) View.VISIBLE else View.GONE
            progressBar.visibility = if (uiModel.progress) View.VISIBLE else View.GONE

            // While progress is shown, all five controls are disabled so no second choice can
            // start.
            cardButton.isEnabled = !uiModel.progress
            sbpButton.isEnabled = !uiModel.progress
            googlePayButton.isEnabled = !uiModel.progress
            storeButton.isEnabled = !uiModel.progress
            cancel.isEnabled = !uiModel.progress

            // A new dialog is posted for every rendered state that has this flag set.
            if (uiModel.needToShowEnterEmailDialog) postEmailDialog(uiModel.email)
        }
    }
}
