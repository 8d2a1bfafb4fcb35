package com.lanbevan.core.debug

/**
 * Singleton; the private constructor keeps INSTANCE unique for identity checks.
 */
object DebugLogoutItem : DebugEvent()
