package com.lanbevan.core.utils

/**
 * Always passes true to ToggleState; onSuccess is only stored here.
 */
class SuccessResult(val onSuccess: () -> Unit) : ToggleState(
    true
)
