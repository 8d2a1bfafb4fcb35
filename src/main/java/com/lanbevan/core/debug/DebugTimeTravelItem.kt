package com.lanbevan.core.debug

/**
 * Singleton; the private constructor keeps INSTANCE the only instance.
 */
object DebugTimeTravelItem : DebugEvent()
