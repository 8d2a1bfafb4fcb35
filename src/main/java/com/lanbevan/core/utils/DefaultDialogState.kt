package com.lanbevan.core.utils

/**
 * Единственный экземпляр ToggleState, созданный со значением false
 */
/**
 * The private constructor keeps INSTANCE as the only object of this class.
 */
object DefaultDialogState : ToggleState(false)
