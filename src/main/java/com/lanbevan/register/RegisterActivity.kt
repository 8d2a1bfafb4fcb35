/*
 * Shows a sign-in/registration screen whose look follows a view model's state stream and whose
 * user input goes back to that model as events. Text watchers track the email and password lengths
 * to enable the login button, and the email text is also sent to the model on each change. Each
 * emitted RegisterUiModel is drawn by renderState, which can close the screen, show progress,
 * field errors or a dialog. The "mode" extra must be read in onCreate before the lazily built view
 * model is first touched, since the model receives the value of mode at that moment.
 */
package com.lanbevan.register

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import androidx.appcompat.app.AlertDialog
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.activity.KeyHandler
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.register.controller.ScreenClosedByUser
import com.lanbevan.register.controller.EmailInputEvent
import com.lanbevan.register.controller.ForgotPassword
import com.lanbevan.register.controller.RegisterUiModel
import com.lanbevan.register.controller.RegisterViewModel
import com.lanbevan.register.controller.SubmitEvent
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_register.*
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class RegisterActivity : BaseActivity() {

    /**
     * Stays -1 until onCreate reads the "mode" extra, which defaults to 0 when it is absent.
     */
    private var mode: Int = -1
    /**
     * Cached field lengths that let updateLoginButton decide without re-reading both views.
     */
    private var emailLength: Int = 0
    private var passwordLength: Int = 0

    // The activity itself is always passed as the first injection parameter
    private val viewModel: RegisterViewModel by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin()
                .get<RegisterViewModel>(RegisterViewModel::class, null) {
                    parametersOf(this, mode, intent.getBooleanExtra("isStory", false))
                }
        }
    }

    private val analytics: AnalyticsController by InjectorHolder.injector.let { injector ->
        lazy {
            injector.application.getKoin()
                .get<AnalyticsController>(AnalyticsController::class, null) {
                    parametersOf(this)
                }
        }
    }

    /**
     * The observer's registration is posted to the main looper rather than done in the
     * constructor, so it runs after the message currently being handled.
     */
    init {
        val observer = RxLifecycleObserver {
            viewModel.state
                .subscribe({ renderState(it) }, { Timber.e(it) })
                .addTo(this)
        }
        Handler(Looper.getMainLooper()).post { lifecycle.addObserver(observer) }
    }

    private val emailWatcher = object : TextWatcher {

        // Updates the cached length before dispatching, so the button state is already correct if
        // the model answers with a new state at once.
        override fun afterTextChanged(s: Editable) {
            emailLength = s.length
            updateLoginButton()
            viewModel.dispatch(EmailInputEvent(s.toString()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun initViews() {
        emailView.addTextChangedListener(emailWatcher)

        loginView.setOnClickListener(::onLoginClick)

        // Any password edit clears both field errors until the next state sets them again.
        passwordView.addTextListener { password ->
            emailLayout.error = null
            passwordLayout.error = null
            passwordLength = password.length
            updateLoginButton()
        }

        forgotView.setOnClickListener(::onForgotClick)
    }

    private fun renderState(uiModel: RegisterUiModel) {
        // A successful request closes the screen and skips the rest of the rendering.
        if (uiModel.successfulRequest) {
            finish()
            return
        }

        // Detach the watcher so that the programmatic update is not dispatched back
        if (emailView.text.toString() != uiModel.email) {
            emailView.removeTextChangedListener(emailWatcher)
            emailView.setText(uiModel.email)
            emailView.addTextChangedListener(emailWatcher)
            // The watcher was detached during setText, so the cached length and the button are
            // refreshed here by hand.
            emailLength = emailView.text.length
            updateLoginButton()
        }

        progressView.setVisibleOrGone(uiModel.isRequestInProgress)
        loginView.setVisibleOrGone(!uiModel.isRequestInProgress)

        // Block touches while the request is running
        if (uiModel.isRequestInProgress) {
            window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(FLAG_NOT_TOUCHABLE)
        }

        if (uiModel.isRequestInProgress) {
            emailView.hideKeyboard()
        }

        // An empty error string means no error; it becomes null so the layout clears its message.
        emailLayout.error = if (uiModel.emailError.isNotEmpty()) uiModel.emailError else null
        passwordLayout.error = if (uiModel.passwordError.isNotEmpty()) uiModel.passwordError else null

        // A dialog opens on every emitted state whose requestError is not empty.
        if (uiModel.requestError.isNotEmpty())
            AlertDialog.Builder(this)
                .setMessage(uiModel.requestError)
                .setPositiveButton(android.R.string.ok, ::onDialogOk)
                .show()

        titleView.text = uiModel.titleText
        if (uiModel.subtitleText == null) {
            subTitleView.setVisibleOrGone(false)
        } else {
            subTitleView.setVisibleOrGone(true)
            subTitleView.text = uiModel.subtitleText
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0 if the extra or the intent is missing.
        mode = intent?.getIntExtra("mode", 0) ?: 0

        val swipeBackLayout = this.wrapInSwipeBack(R.layout.activity_register)

        swipeBackLayout.setSwipeBackListener { _, isEnabled ->
            if (isEnabled) {
                // The close event goes to the model first, then the layout is reset so it can be
                // swiped again.
                sendCloseAction()
                swipeBackLayout.reset()
            }
        }

        addBackPressedCallback {
            finishActivity()
        }

        // Modes 0 and 2 both count as the premium case; for example mode 1 shows the plain enter
        // label and sends no analytics event.
        val isPremium = mode == 0 || mode == 2
        loginView.text = getString(
            if (isPremium) R.string.premium_pitch_register
            else R.string.common_enter
        )

        if (isPremium) {
            analytics.track(AnalyticsEvent(EventName.REGISTRATION_SCRN_SHOWN))
        }

        initViews()

        // Returns false, so a back press is reported as not consumed even after the close event is
        // sent.
        keyHandlers[KeyHandler.Key.COMMON_BACK_HANDLER] = KeyHandler(100) { keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                sendCloseAction()
            }
            false
        }
    }

    private fun updateLoginButton() {
        // For example an email of 5 characters with an empty password leaves the button disabled.
        loginView.isEnabled = emailLength > 0 && passwordLength > 0
    }

    private fun onLoginClick(view: View) {
        viewModel.dispatch(SubmitEvent(passwordView.text.toString()))
    }

    private fun onForgotClick(view: View) {
        viewModel.dispatch(ForgotPassword)
    }

    private fun sendCloseAction() {
        viewModel.dispatch(ScreenClosedByUser)
    }

    private fun onDialogOk(dialog: DialogInterface, which: Int) {

    }

    companion object RegisterLauncher {
        /**
         * The extra keys must match the ones read in onCreate and in the view model factory.
         */
        fun createIntent(context: Context, isStory: Boolean, mode: Int): Intent {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("mode", mode)
            intent.putExtra("isStory", isStory)
            return intent
        }
    }

}
