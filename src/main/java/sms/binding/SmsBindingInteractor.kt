/*
 * Gives the SMS binding screen one entry point over several domain actions. It finds a binding,
 * checks whether the binding has operations, imports older SMS, updates the address and query, and
 * deletes the binding. It also lets the user pick a query pattern or address through the
 * Navigator. Most results are wrapped in the ioToMainFlowable or computationToMainCompletable
 * extensions before being returned, and a completed delete also records an analytics event.
 */
package sms.binding

import app.model.SmsBinding
import app.resources3.Maybe
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.actions.DeleteSmsBindingAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.actions.SmsBindingChecker
import com.lanbevan.domain.actions.UpdateSmsBindingAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.sms.SmsQueryPattern
import com.lanbevan.domain.usecase.SmsBindingUseCase
import io.reactivex.Completable
import io.reactivex.Maybe as RxMaybe
import io.reactivex.Observable

class SmsBindingInteractor(
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val deleteSmsBindingAction: DeleteSmsBindingAction,
    private val updateSmsBindingAction: UpdateSmsBindingAction,
    private val bindingHasOperationsAction: SmsBindingChecker,
    private val loadOldSmsUseCase: SmsBindingUseCase,
    private val reactiveActivities: Navigator,
    private val analytics: AnalyticsController
) {

    /**
     * Passes false to the navigator's pattern picker; the result is an RxJava Maybe, which can
     * complete without a value.
     */
    fun observeQueryPattern(): RxMaybe<SmsQueryPattern> = reactiveActivities.selectSmsQueryPattern(false)
    fun observeSmsAddress(address: String): RxMaybe<String> = reactiveActivities.observeAccount(address)

    /**
     * Emits the app's own Maybe type, which is distinct from RxJava's Maybe, imported here as
     * RxMaybe.
     */
    fun getBindings(bindingId: String): Observable<Maybe<SmsBinding>> {
        return getSmsBindingsAction.findBindingById(bindingId).ioToMainFlowable()
    }

    fun hasBindingOperations(bindingId: String): Observable<Boolean> {
        return bindingHasOperationsAction.isBindingActive(bindingId).ioToMainFlowable()
    }

    fun loadOldSms(bindingId: String): Completable {
        return loadOldSmsUseCase.bindSms(bindingId).computationToMainCompletable()
    }

    fun deleteBinding(id: String): Completable {
        // doOnComplete is attached before the wrapper, so the unlink event is logged only after
        // the delete completes and never on error.
        return deleteSmsBindingAction.delete(id).doOnComplete { logAnalyticsUnlink() }.computationToMainCompletable()
    }

    /**
     * Records the unlink with SMS as the import method and no bank.
     */
    private fun logAnalyticsUnlink() {
        analytics.track(
            AnalyticsEvent(
                EventName.BANK_IMPORT_UNLINK_BTN,
                listOf(
                    Param.IMPORT to Value.METHOD_SMS.value,
                    Param.BANK to Value.NONE.value
                )
            )
        )
    }

    /**
     * Passes all three values to the update action unchanged, and the binding id selects which
     * record is updated.
     */
    fun updateBinding(bindingId: String, address: String, query: String): Completable {
        return updateSmsBindingAction.update(bindingId, address, query).computationToMainCompletable()
    }

}
