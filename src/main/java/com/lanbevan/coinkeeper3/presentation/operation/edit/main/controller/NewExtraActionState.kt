/*
 * Action that carries the extra action type that the edit interactor defines.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.coinkeeper3.presentation.operation.edit.main.interactor.EditOperationInteractor

internal data class NewExtraActionState(
    val type: EditOperationInteractor.ExtraActionType
) : EditAction()
