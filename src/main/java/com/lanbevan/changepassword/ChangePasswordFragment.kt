/*
 * Shows a full-height bottom sheet with old- and new-password fields, driven by a view model
 * resolved through Koin with this fragment as its parameter. Edits, focus and button clicks go to
 * the view model as events through sendEvent. The view model's state stream comes back into
 * updateViews, which sets the button, the progress view, the field texts and any error. Field text
 * is written back only when it differs from the state, so state and input do not loop. A change
 * result shows a message, a field error or a retry dialog, or closes the sheet after a delay.
 */
package com.lanbevan.changepassword

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.ui.sheet.BaseBottomSheetFragment
import com.lanbevan.changepassword.databinding.FragmentChangePasswordBinding
import com.lanbevan.core.utils.InjectorHolder
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.doOnNonEmptyLayout
import com.lanbevan.core.utils.mainHandler
import com.lanbevan.core.utils.postDelayed
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.viewBindingBottomSheet
import com.lanbevan.core.view.DialogPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ChangePasswordFragment : BaseBottomSheetFragment(R.layout.fragment_change_password) {

    // The injector is taken at construction; the view model is resolved on first use with this fragment as parameter.
    private val viewModel: ChangePasswordViewModel by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin()
                .get<ChangePasswordViewModel>(ChangePasswordViewModel::class, null) {
                    parametersOf(
                        this@ChangePasswordFragment,
                        *emptyArray<Any?>()
                    )
                }
        }
    }

    /**
     * One presenter serves the whole fragment, so every retry dialog goes through the same
     * instance.
     */
    private val noInternetDialog = DialogPresenter()

    private val binding by viewBindingBottomSheet(FragmentChangePasswordBinding::bind)

    init {
        // Registration is posted as a later main-thread message, so the lazily resolved view model
        // is not touched while the constructor is still running.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                // Consecutive equal states are dropped, so updateViews runs only when the model
                // actually changes.
                viewModel.state().distinctUntilChanged().subscribe(::updateViews).addTo(this)
            })
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)
        // The container's height is set only once the dialog is shown, because its view is looked
        // up at that point. If the id is not found, the default height stays.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
            }
        }

        val bottomSheet = dialog.behavior
        // Starting expanded makes the sheet open at full height rather than at its peek height.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        with(binding) {
            etOldPassword.addTextChangedListener(oldPasswordWatcher)
            etNewPassword.addTextChangedListener(newPasswordWatcher)
            // Both fields lose focus before the submit event is sent. Focusing the old-password
            // field again later sends ChangePasswordNotStarted.
            btnChangePassword.setOnDebouncedClickListener {
                etOldPassword.clearFocus()
                etNewPassword.clearFocus()
                viewModel.sendEvent(ChangePasswordReady)
            }
            // When doOnNonEmptyLayout calls back, showing the keyboard is posted to the root
            // view's queue. If the view is already gone, nothing is posted.
            etOldPassword.doOnNonEmptyLayout {
                this@ChangePasswordFragment.view?.post {
                    showKeyboard()
                }
            }
            etOldPassword.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.sendEvent(ChangePasswordNotStarted)
                }
            }
        }
    }

    /**
     * Both watchers are created during construction, after the init block. initView only runs
     * later from onViewCreated, so the listeners are set by the time they are attached. Each edit
     * sends the field's whole text, not the change.
     */
    private val oldPasswordWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.sendEvent(OldPasswordChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // ignore
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // ignore
        }
    }

    private val newPasswordWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.sendEvent(NewPasswordChanged(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // ignore
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // ignore
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun showKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The button and the progress view are never visible together. With isInProgress true, the
     * button is GONE, the progress view is VISIBLE and the keyboard is hidden.
     */
    private fun updateViews(uiModel: ChangePasswordUiModel) {
        with(binding) {
            btnChangePassword.isEnabled = uiModel.btnChangePasswordEnable
            btnChangePassword.visibility = if (!uiModel.isInProgress) View.VISIBLE else View.GONE

            // Watchers are detached while the text is set so the update is not sent back as an event.
            if (etOldPassword.text.toString() != uiModel.oldPassword) {
                etOldPassword.removeTextChangedListener(oldPasswordWatcher)
                etOldPassword.setText(uiModel.oldPassword)
                etOldPassword.addTextChangedListener(oldPasswordWatcher)
            }

            if (etNewPassword.text.toString() != uiModel.newPassword) {
                etNewPassword.removeTextChangedListener(newPasswordWatcher)
                etNewPassword.setText(uiModel.newPassword)
                etNewPassword.addTextChangedListener(newPasswordWatcher)
            }

            progressView.visibility = if (uiModel.isInProgress) View.VISIBLE else View.GONE

            if (uiModel.isInProgress) hideKeyboard()

            handleChangePasswordError(uiModel.changeError)
        }
    }

    /**
     * This runs on every state update, so the same changeError is handled again whenever any other
     * field of the model changes.
     */
    private fun handleChangePasswordError(event: ChangeError?) {
        when (event) {
            ChangePasswordSuccess -> {
                // A success result clears the error display on both layouts. Other results leave
                // earlier errors in place.
                binding.newPasswordLayout.isErrorEnabled = false
                binding.oldPasswordLayout.isErrorEnabled = false
            }
            is StatisticsMediator -> {
                showMessage(event.resUseCaseText)
                // After the message is shown, ChangePasswordPending is sent straight back to the
                // view model.
                viewModel.sendEvent(ChangePasswordPending)
            }
            is ChangePasswordError -> showNoInternetDialog()
            is ChangePasswordSubmitting -> {
                // The success message and the delayed dismiss come from ChangePasswordSubmitting,
                // not from ChangePasswordSuccess.
                val message = getString(R.string.password_success_change)
                showMessage(message)
                // The sheet closes 2000 ms after the success message is shown, also when the
                // screen has gone to the background by then; a sheet already gone is left alone.
                mainHandler.postDelayed(2000) {
                    if (isAdded) dismissAllowingStateLoss()
                }
            }
            is PasswordsMatchError -> binding.newPasswordLayout.error =
                getString(event.resError)
            is PasswordTooShort -> binding.newPasswordLayout.error = getString(event.resError)
            is NewPasswordNotValid -> binding.newPasswordLayout.error = getString(event.message)
            // Only this case puts an error on the old-password layout. The three validation cases
            // all write to the new-password layout.
            ChangePasswordCancelled -> {
                binding.oldPasswordLayout.error = getString(R.string.wrong_current_pass_text)
            }
            // A null result changes nothing on screen.
            null -> Unit
        }
    }

    private fun showNoInternetDialog() {
        context?.let { ctx ->
            noInternetDialog.showRetryError(ctx) {
                // Retrying sends the same event as the button, so the view model handles a retry
                // like a fresh submit. Without an attached context, no dialog is shown.
                viewModel.sendEvent(ChangePasswordReady)
            }
        }
    }

    companion object {
        /**
         * The sheet is built without arguments. All of its input comes from the view model.
         */
        fun create() = ChangePasswordFragment()
    }
}
