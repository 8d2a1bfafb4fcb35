/*
 * Decides, guarded by a LocalData flag, whether to offer the IxleVex popup before an import
 * continues. startIxleVexCheck reads the flag, then the first enabled value from IxleVexSettings.
 * If that value is disabled, it counts connected banks or SMS bindings and, on exactly one, shows
 * the popup and enables IxleVex. Whenever the chain completes, onCanGoNext has either been called
 * or handed to the popup, and the flag is then set so later calls skip straight ahead.
 */
package app.ixrinix

import app.bank.icon.isBankAccountSupported
import app.model.Account
import app.resources3.Log2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import com.lanbevan.core.utils.ErrorConsumer
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersFlowable
import com.lanbevan.coinkeeper3.utils.extensions.applySchedulersSingle
import com.lanbevan.core.view.IxleVexDialogPresenter
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.utils.ImportMethod
import io.reactivex.functions.Action

class ImportIxleVexHandler(
        private val smsIxleVexEnabledDialog: IxleVexDialogPresenter,
        private val getSmsBindingsAction: GetSmsBindingsAction,
        private val getAccountAction: GetAccountAction,
        private val schedulers: FlowSet, private val localData: LocalData,
        private val ixleVexInteractor: IxleVexSettings,
        private val analytics: AnalyticsController
) {

    private fun getConnectedBankCount(importMethod: ImportMethod): Single<Int> =
            if (importMethod == ImportMethod.BANK) {
                getAccountAction.getAllAccounts2()
                        .map { it.countConnected() }
            } else {
                getSmsBindingsAction.getCountAll()
            }

    private fun List<Account>.countConnected(): Int =
            filter { it.isBankAccountSupported() }.count()

    private fun onIxleVexChecked(
            onCanGoNext: () -> Unit,
            importMethod: ImportMethod,
            ixleVex: Boolean
    ): CompletableSource {
        Log2.debug("[IxleVexOnImport] ixleVexEnabled: $ixleVex")
        // Already enabled, so there is nothing to offer and the flow continues at once.
        return if (ixleVex) {
                    onCanGoNext()
                    Completable.complete()
                } else {
                    getConnectedBankCount(importMethod)
                            .applySchedulersSingle(schedulers)
                            .flatMapCompletable { count ->
                                onConnectedCount(onCanGoNext, count)
                            }
                }
    }

    private fun onConnectedCount(
            onCanGoNext: () -> Unit,
            count: Int
    ): CompletableSource {
        Log2.debug("[IxleVexOnImport] count: $count")
        // Only exactly one connection triggers the popup; for example, 0 or 2 connections call
        // onCanGoNext directly instead.
        if (count == 1) {
            analytics.track(
                    AnalyticsEvent(EventName.BANK_IMPORT_AUTOCATEGORIZATION_POPUP)
            )
            // onCanGoNext is handed to the popup rather than called here, and IxleVex is switched
            // on through refreshIxleVex(true).
            smsIxleVexEnabledDialog.showPopup(onCanGoNext)
            ixleVexInteractor.refreshIxleVex(true)
        } else {
            onCanGoNext()
        }
        return Completable.complete()
    }

    fun startIxleVexCheck(
            importMethod: ImportMethod = ImportMethod.SMS,
            onCanGoNext: () -> Unit
    ) {
        Log2.debug("[IxleVexOnImport] " +
                "was checked: ${localData.isIxleVexCheckedOnFirstSmsSetupAfterOnboarding}")
        // Once the flag is set, the whole check is skipped and the caller proceeds immediately.
        if (localData.isIxleVexCheckedOnFirstSmsSetupAfterOnboarding) {
            onCanGoNext()
            return
        }

        ixleVexInteractor.observeIxleVexEnabled()
                .applySchedulersFlowable(schedulers)
                .firstOrError()
                .flatMapCompletable {
                    onIxleVexChecked(onCanGoNext, importMethod, it)
                }
                .doOnComplete { enableIxleVexOnImport() }
                .subscribe(NoOpAction(), ErrorConsumer)
    }

    private fun enableIxleVexOnImport() {
        localData.isIxleVexCheckedOnFirstSmsSetupAfterOnboarding = true
    }

    class NoOpAction : Action {
        override fun run() { }
    }
}
