/*
 * Follows the stored import method from LocalData and maps it to a caption resource in
 * ImportsUiModel. On a click event it opens the switch dialog through the router, and the dialog's
 * callbacks save the choice with ChangeImportMethodUseCase and send analytics. The importMethod
 * field is shared: the stream subscription writes it, and handleEvent reads it as the dialog's
 * preselected value.
 */
package com.lanbevan.coinkeeper3.presentation.profile.imports

import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.usecase.ChangeImportMethodUseCase
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromId
import app.resources3.Log2
import resources.R
import io.reactivex.rxkotlin.addTo

class ImportsViewModel(
        private val router: ImportsRouter,
        private val changeImportUseCase: ChangeImportMethodUseCase,
        private val analytics: AnalyticsController,
        localData: LocalData,
        schedulers: FlowSet
) : StatefulViewModel<ImportsUiModel, ImportsViewModel.ViewModelEvent>(schedulers) {

    sealed class ViewModelEvent {
        object ChangeImportTypeClicked : ViewModelEvent()
    }

    /**
     * Stays UNDEFINED until the first emission, so a click before then preselects UNDEFINED in the
     * dialog.
     */
    private var importMethod: ImportMethod = ImportMethod.UNDEFINED

    override fun createInitialState() = ImportsUiModel(null)

    init {
        localData.selectedImportMethodValue.stream
                .observeOn(viewModelScheduler)
                .subscribe({ importMethodId ->
                        importMethod = importMethodId.fromId()
                        // The when has no else, so it must cover every ImportMethod value;
                        // UNDEFINED and SMS share one caption, and only BANK gets
                        // bankimport_starttab.
                        val text = when (importMethod) {
                            ImportMethod.UNDEFINED,
                            ImportMethod.SMS -> R.string.bankimport_settings_option

                            ImportMethod.BANK -> R.string.bankimport_starttab
                        }

                        // Copies the current model and replaces only the caption text.
                        updateState {
                            it.copy(importMethodText = text)
                        }
                }, {
                    // errors are rethrown only when the flag is set, otherwise they are logged
                    if (AppState.instance.isFirstFlag) throw it else Log2.error(it)
                }).addTo(compositeDisposable)

    }

    override fun handleEvent(event: ViewModelEvent) {
        when (event) {
            ViewModelEvent.ChangeImportTypeClicked -> {
                // A confirmed change is saved before it is tracked; trying a method and closing
                // unchanged only send analytics.
                router.showSwitchDialog(
                        preSelected = importMethod,
                        onChangesConfirmed = { selectedMethod ->
                            changeImportUseCase.setImportMethod(selectedMethod)
                            trackImportTypeChanged(selectedMethod)
                        },
                        onTryChangeMethod = { selectedMethod -> trackImportPopupAction(selectedMethod) },
                        onCloseWithoutChanges = { trackPopupClosed() }
                )
            }
        }
    }

    /**
     * Reports the dialog closed without changes as the CLOSE action under the popup event.
     */
    private fun trackPopupClosed() {
        analytics.track(AnalyticsEvent(EventName.CHANGE_IMPORT_TYPE_POPUP_ACTION, listOf(
                Param.SOURCE to Value.PROFILE.value,
                Param.ACTION to Value.CLOSE.value
        )))
    }

    /**
     * Any method other than BANK, including UNDEFINED and SMS, is reported with the DORVALIN
     * value.
     */
    private fun trackImportTypeChanged(method: ImportMethod) {
        analytics.track(AnalyticsEvent(EventName.BANK_IMPORT_TYPE_CHANGED, listOf(
                Param.SOURCE to Value.PROFILE.value,
                Param.ACTION to if (method == ImportMethod.BANK) Value.METHOD_BANK_IMPORT.value else Value.DORVALIN.value
        )))
    }

    /**
     * Uses the same method mapping as trackImportTypeChanged but under the popup action event
     * name.
     */
    private fun trackImportPopupAction(importMethod: ImportMethod) {
        analytics.track(AnalyticsEvent(EventName.CHANGE_IMPORT_TYPE_POPUP_ACTION, listOf(
                Param.SOURCE to Value.PROFILE.value,
                Param.ACTION to when(importMethod) {
                    ImportMethod.BANK -> Value.METHOD_BANK_IMPORT.value
                    else -> Value.DORVALIN.value
                }
        )))
    }
}
