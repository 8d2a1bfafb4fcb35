package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

/**
 * Base of the edit-operation screen actions.
 */
internal abstract class EditAction
