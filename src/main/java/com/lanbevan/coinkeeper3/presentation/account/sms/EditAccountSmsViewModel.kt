package com.lanbevan.coinkeeper3.presentation.account.sms

import app.analytics.BankImportAnalyticsTracker
import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor
import com.lanbevan.core.viewmodel.DisposableViewModel
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The account's SMS bindings and the "try SMS import" tooltip, which shows while the account has
 * no binding, bank import is not the chosen method and the tooltip was never shown.
 */
class EditAccountSmsViewModel(
    private val accountId: String,
    private val interactor: EditAccountSmsInteractor,
    private val router: EditAccountSmsInteractor,
    private val analyticsTracker: BankImportAnalyticsTracker
) : DisposableViewModel(), AccountSmsViewModel {

    private val models = BehaviorSubject.create<EditAccountSmsUiModel>()
    private val bindingClicks = PublishSubject.create<String>()

    init {
        Observable.combineLatest(
            interactor.getSmsBindings(accountId),
            interactor.isBankImportSelected(),
            interactor.observeImportSmsTooltipShown().toObservable()
        ) { bindings, isBankImport, isTooltipShown ->
            EditAccountSmsUiModel(bindings, bindings.isEmpty() && !isBankImport && !isTooltipShown)
        }
            .subscribe(models::onNext, Log2::error)
            .addTo(compositeDisposable)
    }

    override val state: Observable<Pair<EditAccountSmsUiModel, Boolean>> = Observable.defer {
        val last = models.value
        if (last == null) models.map { it to false }
        else Observable.just(last to true).concatWith(models.skip(1).map { it to false })
    }

    override val openBinding: Observable<String> = bindingClicks

    override fun emit(action: EditAccountSmsAction) {
        when (action) {
            is SmsBindingClicked -> bindingClicks.onNext(action.smsBindingId)
            DorvaLinClicked -> {
                router.connectSms(accountId).subscribe({}, Log2::error).addTo(compositeDisposable)
            }
            SmsErrorShown -> interactor.markImportSmsTooltipShown().subscribe({}, Log2::error).addTo(compositeDisposable)
            SmsVerified -> Unit
        }
    }
}
