/*
 * Holds the config panel's state and turns panel events into changes to stored settings. The state
 * is rebuilt from two stored streams: the per-bank import methods and the user's update-configs
 * switch. Every bank click opens a method chooser limited to that bank's allowed list. The chosen
 * method is written back into the stored map that the state stream reads.
 */
package com.lanbevan.userconfigpanel

import io.reactivex.rxkotlin.addTo
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.bank_import.BankImportMethod
import app.resources3.Log2

class UserConfigPanelViewModel(
    private val localData: LocalData,
    private val userPanelRouter: BankImportMethodDialog,
    scheduler: SchedulerProvider,
) : StatefulViewModel<UserConfigUiModel, UserConfigPanelEvent>(scheduler) {

    /**
     * Allowed choices per bank: Alfa and Tinkoff get basicMethods, VTB gets webViewMethods, Sber
     * gets every enum value, and Gazprom gets only the web-view method.
     */
    private val basicMethods = listOf(BankImportMethod.NATIVE, BankImportMethod.JS)
    private val allMethods = BankImportMethod.values().toList()
    private val webViewMethods = listOf(BankImportMethod.NATIVE, BankImportMethod.JS, BankImportMethod.NATIVE_WEB_VIEW)
    private val gazpromMethods = listOf(BankImportMethod.NATIVE_WEB_VIEW)

    init {
        // combineLatest emits only after both streams have produced a value, and then again on
        // every later change of either one.
        val disposable = io.reactivex.Observable.combineLatest(
            localData.bankImportMethodsValue.stream,
            localData.updateConfigsSwitchedOffByUser_v045.stream,
            ::buildState
        )
            .observeOn(scheduler.io())
            .subscribe(
                { newState -> updateState { newState } },
                ViewModelErrorLogger::logError
            )
        disposable.addTo(compositeDisposable)
    }

    private fun buildState(
        bankMethods: Map<String, String>,
        updateConfigsSwitchedOffByUser: Boolean
    ): UserConfigUiModel {
        // Example: switchedOff false gives updateConfigs "true". A bank missing from the map gives
        // "null", because toString on a null lookup returns that text.
        return UserConfigUiModel(
            updateConfigs = (!updateConfigsSwitchedOffByUser).toString(),
            alfaImport = bankMethods[BankID.ALFABANK.type].toString(),
            vtbImport = bankMethods[BankID.VTB.type].toString(),
            tinkoffImport = bankMethods[BankID.TINKOFF.type].toString(),
            sberImport = bankMethods[BankID.SBERBANK.type].toString(),
            gazpromImport = bankMethods[BankID.GAZPROM.type].toString()
        )
    }

    private fun showSwitchDialog(methods: List<BankImportMethod>, bankType: String) {
        val currentMethodValue = localData.bankImportMethodsValue.loadValue()[bankType]
        // The stored current value is passed as the preselection, or an empty string when this
        // bank has no entry.
        userPanelRouter.show(methods, currentMethodValue ?: "") { selectedMethod ->
            updateBankMethod(selectedMethod, bankType)
        }
        // This runs right after show returns, so the update switch is turned off even if the user
        // never picks a method.
        switchOffUpdateConfigs()
    }

    private fun updateBankMethod(newMethod: BankImportMethod, bankType: String) {
        val currentMethods = localData.bankImportMethodsValue.loadValue()
            .toList()
            .map {
                // Only an existing key is rewritten. If bankType has no entry, the map is saved
                // unchanged: for example, {A to x} with a new choice for bank B is saved as {A to
                // x}.
                if (it.first == bankType) it.first to newMethod.value else it
            }
            .toMap()

        localData.bankImportMethodsValue.saveValue(currentMethods)
    }

    override fun createInitialState(): UserConfigUiModel {
        return UserConfigUiModel()
    }

    override fun handleEvent(event: UserConfigPanelEvent) {
        when (event) {
            is UpdateConfigsToggled -> {
                // Flips the stored switch, so the updateConfigs label then reads the opposite of
                // the new value.
                val currentStatus = localData.updateConfigsSwitchedOffByUser_v045.value
                localData.updateConfigsSwitchedOffByUser_v045.value = !currentStatus
            }
            is AlfaImportClicked -> {
                showSwitchDialog(basicMethods, BankID.ALFABANK.type)
            }
            is VtbImportClicked -> {
                showSwitchDialog(webViewMethods, BankID.VTB.type)
            }
            is TinkoffImportClicked -> {
                showSwitchDialog(basicMethods, BankID.TINKOFF.type)
            }
            is SberImportClicked -> {
                showSwitchDialog(allMethods, BankID.SBERBANK.type)
            }
            is GazpromImportClicked -> {
                showSwitchDialog(gazpromMethods, BankID.GAZPROM.type)
            }
        }
    }

    // A manual choice of import method stops config updates from overriding it
    private fun switchOffUpdateConfigs() {
        localData.updateConfigsSwitchedOffByUser_v045.value = true
    }

    private object ViewModelErrorLogger {

        fun logError(error: Throwable) {
            // Same policy as the fragment's logger: rethrow while isFirstFlag is set, otherwise
            // log.
            if (AppState.instance.isFirstFlag) {
                throw error
            } else {
                Log2.error(error)
            }
        }
    }
}
