/*
 * Bottom-sheet screen for editing one SMS binding of an account. It needs a binding id and an
 * account name in its arguments, which newInstance sets, and it passes both, along with itself, to
 * a Koin-provided SmsBindingViewModel. Clicks on its views become actions dispatched to that view
 * model. StateConsumer renders the view model's state stream, and ErrorConsumer handles errors
 * from that stream.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import org.koin.android.ext.android.getKoin
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import com.lanbevan.coinkeeper3.R
import smsbinding.SmsBindingViewModel

class EditAccountSmsBindingFragment : BottomSheetDialogFragment() {

    private val appContext = InjectorHolder.injector
    /**
     * The view model is resolved lazily on first use, so the arguments are read only at that
     * point, and a missing id or name throws then, not when the fragment is created.
     */
    internal val viewModel by lazy {
        appContext.application.getKoin().get<SmsBindingViewModel> {
            val bindingId = requireArguments().getString(BINDING_ID_EXTRA)
                ?: throw Exception("Sms Binding empty id or EditAccountSmsBindingFragment arguments is null")
            val accountName = requireArguments().getString(ACCOUNT_NAME_EXTRA)
                ?: throw Exception("Account name is empty or EditAccountSmsBindingFragment arguments is null")
            // The fragment itself goes first, followed by the arguments read above
            parametersOf(this, bindingId, accountName)
        }
    }

    init {
        // The lifecycle observer is registered once the fragment has been constructed
        Handler(Looper.getMainLooper()).post {
            // Inside this lambda, this is the disposable container supplied by
            // RxLifecycleObserver. That is why the fragment is referred to as this@ and why the
            // state subscription is added to disposables.
            lifecycle.addObserver(RxLifecycleObserver { val disposables = this
                viewModel.state
                    .subscribe(StateConsumer(this@EditAccountSmsBindingFragment), ErrorConsumer)
                    .addTo(disposables)
            })
        }
    }

    /**
     * With the two-argument inflate, the view is attached to container when container is non-null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_sms_binding, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.editSmsBindingAddressAction).setOnDebouncedClickListener {
            viewModel.dispatch(SmsCodeRequested)
        }

        requireView().findViewById<View>(R.id.editSmsBindingCardNumberAction).setOnDebouncedClickListener {
            viewModel.dispatch(SmsPhoneChanged)
        }

        requireView().findViewById<TextView>(R.id.editSmsBindingCardUnbindActionView).setOnDebouncedClickListener {
            viewModel.dispatch(SmsDismissed)
        }

        requireView().findViewById<Button>(R.id.doneView).setOnDebouncedClickListener {
            viewModel.dispatch(SmsLoading)
        }

        // Loading old SMS asks for confirmation first. Only the positive button dispatches
        // SmsResendRequested, and cancel just closes the alert.
        requireView().findViewById<TextView>(R.id.loadOldSmsView).setOnDebouncedClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.importsms_oldsms_headling)
                .setMessage(R.string.importsms_oldsms_text)
                .setPositiveButton(R.string.common_load) { _, _ ->
                    viewModel.dispatch(SmsResendRequested)
                }
                .setNegativeButton(R.string.common_cancel) { _, _ -> }
                .show()
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The dialog is built with the style from getTheme, so BottomSheetDialogTheme applies to the
     * sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), this.theme)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val BINDING_ID_EXTRA = "binding.id.extra"
        private const val ACCOUNT_NAME_EXTRA = "account.name.extra"

        /**
         * Stores the binding id and account name under the keys that the view model lookup reads.
         * A fragment created without them makes that lookup throw.
         */
        fun newInstance(bindingId: String, accountName: String) =
            EditAccountSmsBindingFragment().apply {
                val bundle = bundleOf(
                    BINDING_ID_EXTRA to bindingId,
                    ACCOUNT_NAME_EXTRA to accountName,
                )
                arguments = bundle
            }
    }
}
