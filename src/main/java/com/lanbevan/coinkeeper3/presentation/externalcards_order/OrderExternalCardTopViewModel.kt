/*
 * Drives the external card order screen. On creation it fetches the bank auth type, picks a flow
 * from the result and publishes each Screen that flow emits into the UI state. The web flow first
 * stores its URLs in the card questionnaire fields. The back flow watches the confirmed phone
 * number and the order result streams. Errors set a dialog text instead of changing the screen.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order

import io.reactivex.Observable
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import com.lanbevan.domain.bank.BankId
import com.lanbevan.coinkeeper3.presentation.externalcards_order.Screen.APP_FILL_PHONE
import com.lanbevan.coinkeeper3.presentation.externalcards_order.Screen.APP_QUESTIONNAIRE
import com.lanbevan.coinkeeper3.presentation.externalcards_order.Screen.LOADING
import com.lanbevan.coinkeeper3.presentation.externalcards_order.Screen.SUCCESS
import com.lanbevan.coinkeeper3.presentation.externalcards_order.Screen.WEB_QUESTIONNAIRE
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import app.resources2.StringIds
import app.resources5.StringResolver
import io.reactivex.rxkotlin.addTo

internal class OrderExternalCardTopViewModel(
    private val strings: StringResolver,
    private val router: ActivityNavigator,
    action: CardQuestionnaireStorage,
    interactor: OrderExternalCardInteractor,
    schedulers: SchedulerProvider,
) : StatefulViewModel<OrderExternalCardTopUiModel, OrderExternalCardTopViewModel.ViewModelEvent>(schedulers) {

    /**
     * Fields stored for the AKBARS bank. They are declared before the init block, so they are
     * already set when the fetch subscription reads them.
     */
    private val cardOrderData = action.getFields(BankId.AKBARS.id)

    sealed class ViewModelEvent {
        object ViewModelBackEvent : ViewModelEvent()
    }

    override fun createInitialState() = OrderExternalCardTopUiModel(
        screen = LOADING,
    )

    override fun handleEvent(event: ViewModelEvent) {
        when (event) {
            // The only event opens app settings through the router.
            ViewModelEvent.ViewModelBackEvent -> router.openAppSettings()
        }
    }

    init {
        fun onEvent(event: OrderExternalCardEvent): Observable<Screen> {
            return when (event) {
                OrderExternalCardEvent.BackEvent -> confirmedPhoneFlow()

                is OrderExternalCardEvent.Web -> {
                    // Both URLs are saved before the result flow is returned, so they are stored
                    // before any screen from that flow is shown.
                    cardOrderData.webFlowUrl.saveValue(event.webViewURL)
                    cardOrderData.webFlowSuccessUrl.saveValue(event.successUrl)
                    applicationResultFlow()
                }
            }
        }

        fun showScreen(screen: Screen) {
            updateState { it.copy(screen = screen) }
        }

        fun showError(e: Throwable) {
            // The throwable is ignored and only the error text changes. The screen stays where it
            // was, which is LOADING if nothing was shown yet. The error also ends this
            // subscription, so no later screens arrive.
            updateState { it.copy(errorDialogTextToShow = strings.getString(StringIds.profile_sync_error)) }
        }

        // onEvent expands the fetched event into a stream of screens. State updates run on
        // viewModelScheduler, and the subscription is disposed with compositeDisposable.
        interactor.fetchBankAuthType()
            .applyObservableSchedulers()
            .flatMap(::onEvent)
            .observeOn(viewModelScheduler)
            .subscribe(::showScreen, ::showError)
            .addTo(compositeDisposable)
    }

    private fun confirmedPhoneFlow(): Observable<Screen> {
        // switchMap drops the previous inner stream whenever a new phone number arrives. Example:
        // an empty number shows APP_FILL_PHONE. A non-empty number then follows
        // successfullyOrdered, where false gives APP_QUESTIONNAIRE and a later true gives SUCCESS.
        fun checkPhoneNumber(confirmedPhoneNumber: String) = when {
            confirmedPhoneNumber.isEmpty() -> Observable.just(APP_FILL_PHONE)
            else -> cardOrderData.successfullyOrdered.stream.switchMap(::mapConfirmedApplication)
        }

        return cardOrderData.confirmedPhoneNumber.stream.switchMap(::checkPhoneNumber)
    }


    private fun mapConfirmedApplication(successfullyApplied: Boolean): Observable<Screen> {
        return when {
            successfullyApplied -> Observable.just(SUCCESS)
            else -> Observable.just(APP_QUESTIONNAIRE)

        }
    }

    /**
     * Emits a screen for each value of successfullyOrdered: false gives WEB_QUESTIONNAIRE and true
     * gives SUCCESS.
     */
    private fun applicationResultFlow(): Observable<Screen> {
        return cardOrderData.successfullyOrdered.stream.switchMap(::mapApplicationResult)
    }

    private fun mapApplicationResult(successfullyApplied: Boolean): Observable<Screen> {
        return when {
            successfullyApplied -> Observable.just(SUCCESS)
            else -> Observable.just(WEB_QUESTIONNAIRE)
        }
    }
}
