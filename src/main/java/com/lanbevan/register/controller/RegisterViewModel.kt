/*
 * Runs the register or login screen as a one-way stream: dispatch pushes RegisterEvents into a
 * subject, transformInputs turns them into RegisterResults, and reduce folds each result into a
 * RegisterUiModel that state replays to subscribers. The mode given at construction fixes the
 * title texts and chooses the call on a valid submit: register in modes 0 and 2, login in mode 1.
 * Submit and forgot-password read the current email back from state, so the email is kept only in
 * the UI model. Analytics are sent when a registration succeeds. In mode 1 they are also sent when
 * a login succeeds and when the screen is closed, using lastError from the last failed login.
 */
package com.lanbevan.register.controller

import android.util.Patterns
import app.resources5.StringResolver
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.server_exceptions.UserHasDataException
import com.lanbevan.core.utils.applyIoMainCompletable
import com.lanbevan.core.utils.invokeEach
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.PitchFromScreen
import com.lanbevan.domain.analytics.Value
import com.lanbevan.register.StringResourceIds
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import auth.AuthInteractor
import navigation.ForgotPasswordRoute

class RegisterViewModel(
    private val mode: Int,
    private val fromWidget: Boolean,
    private val stringProvider: StringResolver,
    private val interactor: AuthInteractor,
    private val analytics: AnalyticsController,
    private val forgotPasswordRoute: ForgotPasswordRoute
) : DisposableViewModel() {

  /**
   * Declared before state because property initializers run in order, and state would otherwise
   * compose a subject that is still null.
   */
  private val eventSubject: PublishSubject<RegisterEvent> = PublishSubject.create()
  private val inputTransformer: ObservableTransformer<RegisterEvent, RegisterResult> =
      ObservableTransformer { transformInputs(it) }

  /**
   * scan is seeded with createInitialState, so an unknown mode throws while the view model is
   * being constructed. replay(1) gives late subscribers and the blockingFirst calls the latest
   * model. autoConnect subscribes to the subject only when state gets its first subscriber, so
   * events dispatched before that are dropped.
   */
  val state = eventSubject.compose(inputTransformer)
      .scan(createInitialState(), this::reduceState)
      .replay(1)
      .autoConnect()

  /**
   * Set by a failed login and cleared by a successful one; it is read only when tracking a
   * purchase-link close.
   */
  private var lastError: Throwable? = null

  // mode 0: registration, mode 1: purchase link via login, mode 2: three-month premium registration
  private fun createInitialState(): RegisterUiModel {
    return when (mode) {
      0 -> RegisterUiModel(titleText = stringProvider.getString(StringResourceIds.register_title))
      1 -> RegisterUiModel(
          titleText = stringProvider.getString(StringResourceIds.login_welcome_text),
          subtitleText = stringProvider.getString(StringResourceIds.profile_linkpurchase_text))
      2 -> RegisterUiModel(
          titleText = stringProvider.getString(StringResourceIds.prem_3_month),
          subtitleText = stringProvider.getString(StringResourceIds.prem_3_month_register_desc))
      else -> throw IllegalArgumentException("Unhandled mode: $mode")
    }
  }

  /**
   * Only email input and submit produce results for the reducer. Close and forgot-password only
   * trigger analytics (in mode 1 only) or navigation with the current email.
   */
  private fun transformInputs(events: Observable<RegisterEvent>): ObservableSource<RegisterResult> {
    return Observable.merge(
        events.ofType(EmailInputEvent::class.java).map(::toEmailUpdated),
        events.ofType(SubmitEvent::class.java).flatMap(this::validateAndRegister),
        events.ofType(ScreenClosedByUser::class.java).invokeEach { if (mode == 1) trackPurchaseLinkFailure() },
        events.ofType(ForgotPassword::class.java).invokeEach { forgotPasswordRoute.openForgotPassword(state.blockingFirst().email) })
  }

  private fun toEmailUpdated(event: EmailInputEvent): EmailUpdatedResult {
    return EmailUpdatedResult(email = event.email)
  }

  /**
   * Example: email "abc" with password "" yields wrong_email_format and passcode_enter, and no
   * request is made. A well-formed email with a non-empty password emits RequestInProgressResult
   * first, then the outcome of the request.
   */
  private fun validateAndRegister(registerEvent: SubmitEvent): ObservableSource<RegisterResult> {
    val email = state.blockingFirst().email
    val password = registerEvent.password
    val validationResult = ValidationFailedResult(
        emailError =
        if (email.isEmpty())
          stringProvider.getString(StringResourceIds.enter_email)
        else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
          stringProvider.getString(StringResourceIds.wrong_email_format)
        else
          "",
        passwordError = if (password.isEmpty()) stringProvider.getString(StringResourceIds.passcode_enter) else "")
    return if (validationResult.isValid()) {
      when (mode) {
        0, 2 -> register(email, password)
            .startWith(RequestInProgressResult)
        1 -> login(email, password).startWith(RequestInProgressResult)
        else -> throw IllegalArgumentException("Unhandled mode: $mode")
      }
    } else {
      Observable.just(validationResult)
    }
  }

  /**
   * mapRequestError wraps every non-network failure as a RequestException, so mapRegisterError
   * turns it into the already-registered message.
   */
  private fun register(email: String, password: String): Observable<RegisterResult> {
    return interactor.register(email, password)
        .applyIoMainCompletable()
        .toSingleDefault<RegisterResult>(RequestSuccessResult)
        .doOnSuccess { onRegisterSuccess(it) }
        .onErrorResumeNext { mapRequestError(it) }
        .toObservable()
        .onErrorReturn { mapRegisterError(it) }
  }

  /**
   * Adds the widget source parameter only when the screen was opened from the widget.
   */
  private fun onRegisterSuccess(result: RegisterResult) {
    analytics.track(AnalyticsEvent(
        eventName = EventName.REGISTRATION_COMPLETED,
        args = if (fromWidget) {
          listOf(Param.SOURCE to PitchFromScreen.WIDGET_ASSETS.value)
        } else {
          listOf()
        }
    ))
  }

  private fun mapRegisterError(error: Throwable): RequestErrorResult {
    return when (error) {
      is NetworkConnectionException -> RequestErrorResult(stringProvider.getString(StringResourceIds.check_connection))

      is RequestException -> RequestErrorResult(stringProvider.getString(StringResourceIds.register_email_already_registered))
      else -> RequestErrorResult(stringProvider.getString(StringResourceIds.login_error_initial_sync))
    }
  }

  class RequestException(throwable: Throwable) : Exception(throwable)

  // Network failures pass through; any other failure is wrapped as a RequestException.
  private fun mapRequestError(error: Throwable) =
      Single.error<RegisterResult>(error as? NetworkConnectionException ?: RequestException(error))

  private fun login(email: String, password: String): Observable<RegisterResult> {
    return interactor.login(email, password)
        .applyIoMainCompletable()
        .toSingleDefault<RegisterResult>(RequestSuccessResult)
        .doOnSuccess { onLoginSuccess(it) }
        .toObservable()
        .onErrorReturn { mapLoginError(it) }
  }

  private fun onLoginSuccess(result: RegisterResult) {
    lastError = null
    trackPurchaseLinkSuccess()
  }

  private fun mapLoginError(error: Throwable): RequestErrorResult {
    lastError = error
    return RequestErrorResult(stringProvider.getString(when (error) {
      is NetworkConnectionException -> StringResourceIds.check_connection
      is UserHasDataException -> StringResourceIds.profile_linkpurchase_error_new_andr
      else -> StringResourceIds.wrong_creds_common
    }))
  }

  private fun reduceState(prev: RegisterUiModel, action: RegisterResult): RegisterUiModel {
    return reduce(prev, action)
  }

  /**
   * EmailUpdatedResult clears the email and request errors but keeps passwordError.
   * RequestSuccessResult leaves isRequestInProgress unchanged, so it stays true after the
   * RequestInProgressResult that came before it.
   */
  private fun reduce(prev: RegisterUiModel, result: RegisterResult): RegisterUiModel {
    return when (result) {
      is EmailUpdatedResult -> prev.copy(
          email = result.email,
          emailError = "",
          requestError = "")

      is ValidationFailedResult -> prev.copy(
          emailError = result.emailError,
          passwordError = result.passwordError)

      is RequestInProgressResult -> prev.copy(isRequestInProgress = true, requestError = "")

      is RequestErrorResult -> prev.copy(isRequestInProgress = false, requestError = result.requestError, email = prev.email)

      is RequestSuccessResult -> prev.copy(successfulRequest = true)
    }
  }

  /**
   * Sends ISDATA when the last login failed with UserHasDataException, and CLOSED otherwise,
   * including when no login was attempted.
   */
  private fun trackPurchaseLinkFailure() {
    analytics.track(AnalyticsEvent(eventName = EventName.PROFILE_PURCHASE_LINK_RESULT,
        args = listOf(Param.RESULT to if (lastError is UserHasDataException) Value.ISDATA.value else Value.CLOSED.value)))
  }

  private fun trackPurchaseLinkSuccess() {
    analytics.track(AnalyticsEvent(eventName = EventName.PROFILE_PURCHASE_LINK_RESULT, args = listOf(Param.RESULT to Value.SUCCESS.value)))
  }

  /**
   * Public entry point for the view; each event passes through transformInputs and reduce before
   * it shows in state.
   */
  fun dispatch(event: RegisterEvent) {
    eventSubject.onNext(event)
  }
}
