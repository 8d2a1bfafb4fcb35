/*
 * Lets the user enter an email and subscribe it; all logic lives in SubscribeViewModel. Each text
 * edit goes out as EmailChanged, and a debounced button tap goes out as Subscribed. Every state
 * the view model emits comes back through updateViews, which mirrors it onto the field, the error
 * label, progress and button visibility, and dialogs. Dismissing the success dialog sends
 * Unsubscribed.
 */
package com.lanbevan.subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.SimpleTextWatcher
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_subscribe.*

class SubscribeActivity : BaseActivity() {

    private val viewModel: SubscribeViewModel by InjectorHolder.injector.injectFromActivity(this)

    // This is a field so updateViews can detach and reattach this exact instance. It reports the
    // whole field text after each edit.
    private val emailWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.sendEvent(EmailChanged(s.toString()))
        }
    }

    // Posting to the main looper defers adding the observer until after the constructor returns.
    // The observer subscribes to the view model's state and passes each emitted model to
    // updateViews.
    init {
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel.state()
                        .subscribe { updateViews(it) }
                        .addTo(this)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wrapInSwipeBack(R.layout.activity_subscribe)
        addBackPressedCallback {
            finishActivity()
        }

        initViews()
    }

    private fun initViews() {
        emailView.addTextChangedListener(emailWatcher)

        // Debouncing stops rapid taps from sending several Subscribed events.
        subscribeView.setOnDebouncedClickListener {
            viewModel.sendEvent(Subscribed)
        }
    }

    private fun updateViews(state: SubscribeUiModel) {
        // Swap the text without the watcher so the update does not echo back as an event
        if (emailView.text.toString() != state.email) {
            emailView.removeTextChangedListener(emailWatcher)
            emailView.setText(state.email)
            emailView.setSelection(state.email.length)
            emailView.addTextChangedListener(emailWatcher)
        }

        // An empty emailError means no error, and mapping it to null clears the label.
        emailLayout.error =
            if (state.emailError.isEmpty()) null
            else state.emailError

        // The two are never visible together, so the button cannot be tapped while a request is
        // loading.
        progressView.setVisibleOrGone(state.isLoading)
        subscribeView.setVisibleOrGone(!state.isLoading)

        if (state.requestError.isNotEmpty()) {
            AlertDialog.Builder(this)
                .setMessage(state.requestError)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> }
                .show()
        }

        // The dialog is not cancelable, so it closes only through its button. Its dismissal sends
        // Unsubscribed, and the view model then finishes this screen.
        if (state.isSuccess) {
            AlertDialog.Builder(this)
                .setMessage(R.string.popup_mailing_success)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> }
                .setCancelable(false)
                .setOnDismissListener { viewModel.sendEvent(Unsubscribed) }
                .show()
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, SubscribeActivity::class.java)
        }

    }
}
