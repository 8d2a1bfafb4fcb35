/*
 * Action that asks the screen to show a delete warning, with optional content.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

internal data class DeleteWarningAction(
    val title: String,
    val content: String? = null
) : EditAction()
