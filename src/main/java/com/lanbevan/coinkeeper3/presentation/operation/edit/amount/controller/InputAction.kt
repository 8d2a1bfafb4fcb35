package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

/**
 * Base of the amount editor's actions; reduce leaves the state as it is for any other action.
 */
abstract class InputAction
