/*
 * Action that carries the source entity chosen for the operation.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import com.lanbevan.database.entity.Source

internal data class OperationSource(
    val operationSource: Source
) : EditAction()
