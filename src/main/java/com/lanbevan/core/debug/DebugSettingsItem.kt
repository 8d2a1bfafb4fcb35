package com.lanbevan.core.debug

/**
 * Singleton; the private constructor means identity comparison suffices.
 */
object DebugSettingsItem : DebugEvent()
