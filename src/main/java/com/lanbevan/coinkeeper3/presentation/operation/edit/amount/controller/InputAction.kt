package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

/**
 * Sealed so the when in reduce covers every action without an else branch.
 */
sealed class InputAction
