package com.lanbevan.passcode.unlock

/**
 * Private constructor keeps INSTANCE the only object, so identity comparison works.
 */
internal object UnlockStateSecond : DetachReason()
