package smsbinding

import app.navigation.SmsPermissionDialogController
import app.resources3.Log2
import com.lanbevan.coinkeeper3.presentation.account.sms.EditAccountSmsEffect
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsBindingUiModel
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsCodeRequested
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsDismissed
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsLoading
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsPhoneChanged
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsResendRequested
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsRetryClicked
import com.lanbevan.coinkeeper3.presentation.account.sms.SmsSubmitted
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.permission.Permission
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import permissions.AccountApi
import permissions.PermissionResult
import sms.binding.SmsBindingInteractor

/**
 * One SMS binding of an account, opened from the account screen: change its sender or its
 * message pattern, load the older messages of the sender, or disconnect it.
 */
class SmsBindingViewModel(
    private val bindingId: String,
    accountName: String,
    private val smsBindingInteractor: SmsBindingInteractor,
    private val permissionDialogController: SmsPermissionDialogController,
    private val accountApi: AccountApi
) : DisposableViewModel() {

    private val model = BehaviorSubject.createDefault(SmsBindingUiModel(accountName = accountName))

    val state: Observable<SmsBindingUiModel> = model

    init {
        // Older messages can be loaded only while the binding has made no operations yet.
        Observable.combineLatest(
            smsBindingInteractor.getBindings(bindingId),
            smsBindingInteractor.hasBindingOperations(bindingId)
        ) { binding, hasOperations -> binding to hasOperations }
            .subscribe({ (binding, hasOperations) ->
                binding.getOrNull()?.let {
                    update { m -> m.copy(address = it.address, query = it.query, isLoadOldSmsVisible = !hasOperations) }
                }
            }, Log2::error)
            .addTo(compositeDisposable)
    }

    fun dispatch(effect: EditAccountSmsEffect) {
        when (effect) {
            SmsCodeRequested -> smsBindingInteractor.observeQueryPattern()
                .flatMapCompletable { save(it.address, it.query) }
                .subscribe({}, Log2::error).addTo(compositeDisposable)
            SmsPhoneChanged -> smsBindingInteractor.observeSmsAddress(current.address)
                .flatMapCompletable { save(current.address, it) }
                .subscribe({}, Log2::error).addTo(compositeDisposable)
            SmsDismissed -> update { it.copy(isUnbindConfirmationVisible = true) }
            SmsSubmitted -> update { it.copy(isUnbindConfirmationVisible = false) }
            SmsRetryClicked -> smsBindingInteractor.deleteBinding(bindingId)
                .subscribe({ update { it.copy(isUnbindConfirmationVisible = false, closeScreen = true) } }, Log2::error)
                .addTo(compositeDisposable)
            SmsLoading -> update { it.copy(closeScreen = true) }
            SmsResendRequested -> accountApi.request(Permission.READ_SMS)
                .flatMapCompletable { result ->
                    if (result == PermissionResult.Granted) smsBindingInteractor.loadOldSms(bindingId)
                    else Completable.fromAction { permissionDialogController.showPermissionsError() }
                }
                .subscribe({ update { it.copy(isLoadOldSmsVisible = false) } }, Log2::error)
                .addTo(compositeDisposable)
        }
    }

    private val current: SmsBindingUiModel get() = model.value!!

    /** Saves the changed sender or pattern; Done then closes the screen. */
    private fun save(address: String, query: String): Completable =
        smsBindingInteractor.updateBinding(bindingId, address, query)
            .doOnComplete { update { it.copy(address = address, query = query, isSaveButtonVisible = true) } }

    private fun update(change: (SmsBindingUiModel) -> SmsBindingUiModel) = model.onNext(change(model.value!!))
}
