/*
 * Runs the forgot-password screen. It reads the email from the launching intent, gets a contract
 * for it from the injected provider, and draws each ForgotUiModel that the contract's state stream
 * emits. Input flows back through dispatch: typing sends EmailChangedEvent, the restore button
 * sends ForgotPasswordIdleState, and closing the success dialog sends ForgotPasswordSentState. The
 * subscription is posted to the main looper from init, so viewModel, which reads intent, is not
 * touched while the activity is still being constructed.
 */
package com.lanbevan.forgotpassword

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import app.login.reset.ForgotPasswordContract
import forgotpassword.ForgotPasswordContractProvider
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ForgotPasswordActivity : BaseActivity() {

    companion object {

        /**
         * The extra key written here must match the one viewModel reads back, or the screen opens
         * with an empty email.
         */
        fun createIntent(context: Context, email: String): Intent {
            return Intent(context, ForgotPasswordActivity::class.java).apply {
                putExtra("extra.email", email)
            }
        }
    }

    private val contractProvider: ForgotPasswordContractProvider by injectFromActivity()

    // Built once, on first access. A missing extra becomes an empty string, so the provider always
    // gets a non-null email.
    private val viewModel: ForgotPasswordContract by lazy {
        val email = intent.getStringExtra("extra.email") ?: ""
        contractProvider.get(email)
    }

    init {
        // Subscribe to state updates for as long as the lifecycle observer keeps the subscription alive
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(RxLifecycleObserver {
                viewModel.state.subscribe { updateViews(it) }
                    .addTo(this)
            })
        }
    }

    // Only afterTextChanged acts. Each edit sends the whole current text, not the changed range.
    private val emailWatcher = object : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            viewModel.dispatch(
                EmailChangedEvent(
                    s.toString()
                )
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                       after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(R.layout.activity_forgot_password)
        initViews()
    }

    private fun initViews() {
        emailView.addTextChangedListener(emailWatcher)
        restoreView.setOnDebouncedClickListener {
            viewModel.dispatch(ForgotPasswordIdleState)
        }
    }

    private fun updateViews(state: ForgotUiModel) {
        // The field is rewritten only when the state's email differs, so a state that echoes what
        // the user just typed leaves the text and cursor alone.
        if (emailView.text.toString() != state.email) {
            // Detach the watcher so setting the text does not send a change event back
            emailView.removeTextChangedListener(emailWatcher)
            emailView.setText(state.email)
            emailView.setSelection(state.email.length)
            emailView.addTextChangedListener(emailWatcher)
        }
        // An empty error string means no error and clears the layout's error text.
        emailLayout.error = if (state.emailError.isEmpty()) null else state.emailError
        progressView.setVisibleOrGone(state.isLoading)
        // The progress view and the restore button are never shown together.
        restoreView.setVisibleOrGone(!state.isLoading)
        // A new dialog is built for each emitted state that carries a request error.
        if (state.requestError.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(state.requestError)
                .setPositiveButton(android.R.string.ok, ::onErrorAcknowledged)
                .show()
        }
        // The dialog cannot be cancelled, so the user has to press OK. That closes it and calls
        // onSuccessDismissed.
        if (state.isSuccess) {
            val safeThis = this
            AlertDialog.Builder(this)
                .setMessage(R.string.forgot_restore_success_message)
                .setPositiveButton(android.R.string.ok, ::onSuccessAcknowledged)
                .setCancelable(false)
                .setOnDismissListener { dialog -> safeThis.onSuccessDismissed(dialog) }
                .show()
        }
    }

    // The button needs no extra work; pressing it just closes the dialog.
    private fun onErrorAcknowledged(dialog: DialogInterface, index: Int) {}

    private fun onSuccessAcknowledged(dialog: DialogInterface, index: Int) {}

    // The sent state is dispatched on dismissal, so it follows whatever closed the dialog, not
    // only the OK press.
    private fun onSuccessDismissed(dialog: DialogInterface) {
        this.viewModel.dispatch(ForgotPasswordSentState)
    }
}
