package sms.binding

import app.model.SmsBinding
import app.resources3.Maybe
import io.reactivex.Completable as a_2
import io.reactivex.Maybe as j_2
import io.reactivex.Observable as p_2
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

/**
 * Wraps the SMS binding actions for one screen and returns their results as flowables and
 * completables.
 */
class SmsBindingInteractor(
    private val getSmsBindingsAction: GetSmsBindingsAction,
    private val deleteSmsBindingAction: DeleteSmsBindingAction,
    private val updateSmsBindingAction: UpdateSmsBindingAction,
    private val bindingHasOperationsAction: SmsBindingChecker,
    private val loadOldSmsUseCase: SmsBindingUseCase,
    private val reactiveActivities: Navigator,
    private val analytics: AnalyticsController
) {

    fun observeQueryPattern(): j_2<SmsQueryPattern> = reactiveActivities.selectSmsQueryPattern(false)
    fun observeSmsAddress(address: String): j_2<String> = reactiveActivities.observeAccount(address)

    /**
     * Looks up a single binding by its id. The result is wrapped in Maybe rather than returned
     * bare.
     */
    fun getBindings(bindingId: String): p_2<Maybe<SmsBinding>> {
        return getSmsBindingsAction.findBindingById(bindingId).ioToMainFlowable()
    }

    /**
     * Reports isBindingActive for the given binding id.
     */
    fun hasBindingOperations(bindingId: String): p_2<Boolean> {
        return bindingHasOperationsAction.isBindingActive(bindingId).ioToMainFlowable()
    }

    fun loadOldSms(bindingId: String): a_2 {
        return loadOldSmsUseCase.bindSms(bindingId).computationToMainCompletable()
    }

    fun deleteBinding(id: String): a_2 {
        // The unlink analytics event is chained onto the delete stream rather than fired before it
        // is built.
        return deleteSmsBindingAction.delete(id).doOnComplete { logAnalyticsUnlink() }.computationToMainCompletable()
    }

    /**
     * Every unlink from this class is tracked as an SMS import with no bank attached.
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

    fun updateBinding(bindingId: String, address: String, query: String): a_2 {
        return updateSmsBindingAction.update(bindingId, address, query).computationToMainCompletable()
    }

}
