/*
 * Runs a forgot-password screen as a one-way loop. dispatch pushes ForgotEvents into a subject,
 * processEvents turns them into ForgotActions, reduceState folds each action into a new
 * ForgotUiModel, and render publishes it on state. A submit validates the email held in the
 * current model. Only a valid email calls the interactor, whose result becomes a start action
 * followed by a success or failure action. A sent-state event finishes the activity and resets the
 * model to its initial form.
 */
package app.login.reset

import android.util.Patterns
import app.activity.ActivityFinisher
import app.interactor.ForgotPasswordInteractor
import app.resources5.StringResolver
import com.lanbevan.core.NetworkConnectionException
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.forgotpassword.EmailChangedEvent
import com.lanbevan.forgotpassword.ForgotEvent
import com.lanbevan.forgotpassword.ForgotPasswordIdleState
import com.lanbevan.forgotpassword.ForgotPasswordSentState
import com.lanbevan.forgotpassword.ForgotUiModel
import com.lanbevan.forgotpassword.StringResources
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class ForgotPasswordViewModel(
    loginEmail: String,
    private val stringProvider: StringResolver,
    private val interactor: ForgotPasswordInteractor,
    private val router: ActivityFinisher,
) : ForgotPasswordContract,
    DisposableViewModel() {

    /**
     * Hot subject fed by dispatch; events reach the reducer chain only through the subscription
     * made in init.
     */
    private val inputStream = PublishSubject.create<ForgotEvent>()
    private val actionTransformer =
        ObservableTransformer<ForgotEvent, ForgotAction> { processEvents(it) }
    /**
     * Keeps the latest model, so a new subscriber gets the current screen at once and
     * handleEmailSubmitted can read it synchronously.
     */
    override val state: BehaviorSubject<ForgotUiModel> = BehaviorSubject.create()

    init {
        // scan emits the seed built from loginEmail as soon as the chain is subscribed, which
        // gives state a value before any event arrives. After that it folds each action into the
        // previous model, and distinctUntilChanged skips a model equal to the last one.
        val stateSource = inputStream
            .compose(actionTransformer)
            .scan(
                ForgotUiModel.initial(loginEmail),
                BiFunction { it, action ->
                    reduceState(it, action)
                },
            )
            .distinctUntilChanged()
            .trackObservable()
        stateSource.subscribe { render(it) }
    }

    private fun processEvents(event: Observable<ForgotEvent>) =
        event.publish { transformActions(it) }

    /**
     * Routes by event type: an email change becomes EmailChangedAction and a
     * ForgotPasswordIdleState event is treated as a submit. A ForgotPasswordSentState event
     * becomes DismissedAction, and doOnNext finishes the activity before the reducer sees that
     * action.
     */
    private fun transformActions(shared: Observable<ForgotEvent>) =
        Observable.merge(
            shared.ofType(EmailChangedEvent::class.java).map { it.mapEmailChanged() },
            shared.ofType(ForgotPasswordIdleState::class.java).flatMap { handleEmailSubmitted(it) },
            shared.ofType(ForgotPasswordSentState::class.java)
                .map<DismissedAction> { it.mapDismiss() }
                .doOnNext { it.navigateBack() }
        )

    private fun EmailChangedEvent.mapEmailChanged(): ForgotAction {
        return EmailChangedAction(email)
    }

    private fun ForgotPasswordSentState.mapDismiss(): DismissedAction {
        return DismissedAction
    }

    private fun DismissedAction.navigateBack() {
        router.finishActivity()
    }

    private fun handleEmailSubmitted(idle: ForgotPasswordIdleState): Observable<ForgotAction> {
        // Reads the email from the latest model rather than from the event, so the value last set
        // by EmailChangedAction is what gets validated and sent.
        val email = state.value!!.email
        val error = email.vaildateEmail()
        val validationFailureAction = ValidationFailedAction(error)
        // An empty message means valid. Only then does a network request start; otherwise just the
        // validation error is emitted.
        return if (validationFailureAction.emailError.isEmpty()) {
            requestReset(email)
        } else {
            Observable.just(validationFailureAction)
        }
    }

    private fun String.vaildateEmail(): String {
        return when {
            isEmpty() -> StringResources.enter_email.resolve()
            !Patterns.EMAIL_ADDRESS.matcher(this).matches() -> StringResources.wrong_email_format.resolve()
            else -> ""
        }
    }

    private fun Int.resolve(): String {
        return stringProvider.getString(this)
    }

    private fun reduceState(previous: ForgotUiModel, action: ForgotAction): ForgotUiModel {
        return previous.reduce(action)
    }

    /**
     * EmailChangedAction and DismissedAction rebuild the initial model, dropping whatever status
     * the previous one carried. The other actions keep the current email and change only the
     * status.
     */
    private fun ForgotUiModel.reduce(action: ForgotAction): ForgotUiModel =
        when (action) {
            is EmailChangedAction -> ForgotUiModel.initial(action.email)
            is ValidationFailedAction -> ForgotUiModel.withEmailError(email, action.emailError)
            is RequestStart -> ForgotUiModel.loading(email)
            is RequestSucceededAction -> ForgotUiModel.success(email)
            is RequestFailedAction -> ForgotUiModel.withRequestError(email, action.error)
            is DismissedAction -> ForgotUiModel.initial(email)
            else -> this
        }

    private fun requestReset(email: String): Observable<ForgotAction> {
        // Emits RequestStart first, then RequestSucceededAction on completion or
        // RequestFailedAction on error. Failures therefore become state instead of ending the
        // event stream.
        return interactor.resetPassword(email)
            .mapSuccess()
            .mapError()
            .toObservable()
            .startWithRequestStarted()
    }

    private fun Completable.mapSuccess(): Single<ForgotAction> {
        return toSingleDefault<ForgotAction>(RequestSucceededAction)
    }

    private fun Single<ForgotAction>.mapError(): Single<ForgotAction> {
        return onErrorReturn { it.mapError() }
    }

    private fun Observable<ForgotAction>.startWithRequestStarted(): Observable<ForgotAction> {
        return startWith(RequestStart)
    }

    private fun Throwable.mapError(): ForgotAction {
        return RequestFailedAction(stringProvider.getString(getRequestErrorResId(this)))
    }

    private fun getRequestErrorResId(error: Throwable): Int {
        // A NetworkConnectionException maps to check_connection; any other throwable maps to
        // forgot_error_server.
        return when (error) {
            is NetworkConnectionException -> StringResources.check_connection
            else -> StringResources.forgot_error_server
        }
    }

    private fun render(model: ForgotUiModel) {
        state.onNext(model)
    }

    /**
     * Entry point for the view: each event goes through inputStream into the chain built in init.
     */
    override fun dispatch(event: ForgotEvent) {
        inputStream.onNext(event)
    }
}
