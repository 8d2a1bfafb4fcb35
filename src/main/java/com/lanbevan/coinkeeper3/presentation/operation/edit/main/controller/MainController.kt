package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import io.reactivex.Observable
import com.lanbevan.core.operation.edit.EditOperationUiModel

import edit.operation.EditOperationEvent

/**
 * Callers send input through dispatch and read the edit screen through getState.
 */
interface MainController {

    fun dispatch(e: EditOperationEvent)

    val state: Observable<EditOperationUiModel>
}
