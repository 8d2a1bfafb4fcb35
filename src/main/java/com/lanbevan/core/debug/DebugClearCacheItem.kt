package com.lanbevan.core.debug

/**
 * Sole instance; the private constructor blocks others, so compare by identity.
 */
object DebugClearCacheItem : DebugEvent()
