package com.lanbevan.coinkeeper3.presentation.operation.operations.controller

import app.operations.model.OperationsUiModel
import io.reactivex.Observable

/** The operations feed as its screen sees it: the latest model. */
interface OperationsVModel {
    val state: Observable<OperationsUiModel>
}
