package com.lanbevan.core.debug

/**
 * Sole instance, since the constructor is private; compare by identity.
 */
object DebugResetItem : DebugEvent()
