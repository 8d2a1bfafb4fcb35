/*
 * Turns each TrialEvent into a new NewTrialUiModel, an analytics event or navigation. A submitted
 * email is checked locally and then runs a three-step chain of signup, email login and backend
 * trial. A failure at any step goes through updateStateError, which picks error resources and
 * enables the button again, while success shows a dialog whose dismissal sets shouldClose.
 * Subscriptions are added to compositeDisposable.
 */
package com.lanbevan.trial

import android.util.Patterns
import app.resources3.Log2
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.server_exceptions.UserEmailAlreadyUsed
import com.lanbevan.core.utils.applyIoMainCompletable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.usecase.EnsureLicenseUseCase
import com.lanbevan.domain.usecase.LoginUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.domain.utils.isNull

/**
 * analyticsEnabled controls only the registration-failure event; all other tracking here runs
 * unconditionally.
 */
class TrialViewModel(
    private val analyticsEnabled: Boolean,
    scheduler: SchedulerProvider,
    private val localData: LocalData,
    private val registerUseCase: LoginUseCase,
    private val backendTrialUseCase: EnsureLicenseUseCase,
    private val signupAction: SignupUseCase,
    private val trialRouter: TrialRouter,
    private val analytics: AnalyticsController,
) : StatefulViewModel<NewTrialUiModel, TrialEvent>(
    scheduler
) {

    /**
     * Starts with no errors, hint tint, no dialog, register disabled and an empty email.
     */
    override fun createInitialState(): NewTrialUiModel {
        return NewTrialUiModel()
    }

    override fun handleEvent(event: TrialEvent) {
        when (event) {
            TrialPending -> {
                analytics.track(
                    AnalyticsEvent(
                        eventName = EventName.FREE_TRIAL_SHOWN
                    )
                )
                // Marks in local data that the trial screen has been shown.
                localData.trialShown.value = true
            }
            // Tracked as a cancel tap, then the screen is asked to close.
            TrialActive -> {
                analytics.track(
                    AnalyticsEvent(
                        eventName = EventName.FREE_TRIAL_BTN,
                        args = listOf(Param.BTN to Value.CANCEL.value)
                    )
                )
                updateState {
                    it.copy(
                        shouldClose = true
                    )
                }
            }
            is EmailSubmitted -> {
                val email = event.email
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches().not()) {
                    updateState {
                        it.copy(
                            requestError = null,
                            requestEmailError = R.string.wrong_email_format
                        )
                    }
                } else {
                    registerAction(email)
                }
                analytics.track(
                    AnalyticsEvent(
                        eventName = EventName.FREE_TRIAL_BTN,
                        args = listOf(Param.BTN to Value.CONFIRM.value)
                    )
                )
            }
            BackendTrialRequested -> {
                backendTrialUseCase.signupIfNeeded()
            }
            // Clears only the general error; the field error and tint stay.
            TrialExpired -> {
                updateState {
                    it.copy(
                        requestError = null
                    )
                }
            }
            // Dismissing the success dialog is what closes the screen.
            SuccessDialogDismissed -> {
                updateState {
                    it.copy(
                        successDialog = null,
                        shouldClose = true
                    )
                }
            }
            LinkClicked -> {
                trialRouter.openLink()
            }
            is EmailChanged -> updateState {
                // Typing clears both errors; resolveTintColor(null) gives the neutral hint color.
                it.copy(
                    requestError = null,
                    requestEmailError = null,
                    emailTintColor = resolveTintColor(null),
                    isRegisterEnable = event.isRegisterEnable
                )
            }
            is SocialNetworkButtonClicked -> {
                // Both social events send the same type and source parameters and differ only in
                // event name.
                val params = listOf(
                    Param.TYPE to event.type.value,
                    Param.SOURCE to Value.ONBOARDING_PITCH.value
                )
                analytics.track(
                    AnalyticsEvent(EventName.FREE_TRIAL_SOCIAL_BTN, params)
                )
            }
            is SocialNetworkLoginSuccess -> {
                val params = listOf(
                    Param.TYPE to event.type.value,
                    Param.SOURCE to Value.ONBOARDING_PITCH.value
                )
                analytics.track(
                    AnalyticsEvent(EventName.FREE_TRIAL_SOCIAL_SUCCESS, params)
                )
            }
        }

    }

    /**
     * Any field error, e.g. the already-registered message, gives the red tint; null gives the
     * hint color.
     */
    private fun resolveTintColor(requestEmailError: Int?): Int {
        return if (requestEmailError.isNull()) {
            R.color.feed_hint_bg
        } else {
            R.color.operations_icon_background_red
        }
    }

    /**
     * A failure stops the chain, so later steps never subscribe. Each step has its own doOnError,
     * so exactly one handler runs, matching the step that failed.
     */
    private fun registerAction(email: String) {
        // Registration and backend trial are deferred so they only start after the previous step completes
        val disposableAction = signupAction.signupIfNeeded()
            .doOnError {
                updateStateError(email, it)
            }
            .andThen(
                Completable.defer { registerWithEmail(email) }
                    .doOnError {
                        onRegistrationError(email, it)
                    }
            )
            .andThen(
                Completable.defer { startBackendTrial() }
                    .doOnError {
                        onBackendTrialError(email, it)
                    }
                    .doOnComplete {
                        onRegisterSuccess()
                    }

            )
            .doOnSubscribe {
                onRegisterStarted()
            }
            .applyIoMainCompletable()
            .subscribe(
                EmptyAction(), ErrorLogger
            )
        disposableAction.addTo(compositeDisposable)
    }

    private fun startBackendTrial(): Completable =
        backendTrialUseCase.signupIfNeeded()

    private fun registerWithEmail(email: String): Completable =
        registerUseCase.login(email, null)

    /**
     * Disabling the button here is what blocks a second chain while one is running.
     */
    private fun onRegisterStarted() {
        updateState {
            it.copy(
                shouldShowProgress = true,
                isRegisterEnable = false
            )
        }
    }

    private fun onRegistrationError(email: String, throwable: Throwable) {
        if (analyticsEnabled) {
            analytics.track(
                AnalyticsEvent(
                    eventName = EventName.REGISTRATION_FAILED,
                    args = listOf(Param.SOURCE to PitchFromScreen.WIDGET_ASSETS.value)
                )
            )
        }
        updateStateError(email, throwable)
    }

    private fun onBackendTrialError(email: String, throwable: Throwable) {
        updateStateError(email, throwable)
    }

    /**
     * isRegisterEnable is left false from onRegisterStarted, so the button stays disabled under
     * the dialog.
     */
    private fun onRegisterSuccess() {
        updateState {
            it.copy(
                successDialog = SuccessDialogMessage(R.string.freetrial_success_alert_message),
                emailTintColor = R.color.feed_hint_bg,
                requestError = null,
                requestEmailError = null,
                shouldShowProgress = false
            )
        }
    }

    private fun updateStateError(email: String, throwable: Throwable) {

        // The pair is (general error, field error). NetworkConnectionException gives
        // (check_connection, null), so the tint stays neutral; UserEmailAlreadyUsed gives (null,
        // already_registered), so the tint turns red; anything else gives the initial sync
        // message.
        val error = if (throwable is NetworkConnectionException) {
            R.string.check_connection to null
        } else if (throwable is UserEmailAlreadyUsed) {
            null to R.string.register_email_already_registered
        } else {
            R.string.login_error_initial_sync to null
        }
        updateState {
            it.copy(
                requestError = error.component1(),
                requestEmailError = error.component2(),
                emailTintColor = resolveTintColor(error.component2()),
                shouldShowProgress = false,
                isRegisterEnable = true,
                email = email
            )
        }

    }

    /**
     * No-op completion handler, since onRegisterSuccess already updated state.
     */
    class EmptyAction : Action {
        override fun run() {}
    }

    // Rethrows the error while the app flag is set, otherwise logs it
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // A throw from this onError consumer goes to RxJava's global error handler rather than
            // back into the chain.
            if (AppState.instance.isFirstFlag) {
                throw error
            } else {
                Log2.error(error)
            }
        }
    }
}
