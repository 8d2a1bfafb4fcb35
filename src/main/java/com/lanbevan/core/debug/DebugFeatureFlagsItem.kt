package com.lanbevan.core.debug

/**
 * Sole instance, guaranteed by the private constructor; compare by identity.
 */
object DebugFeatureFlagsItem : DebugEvent()
