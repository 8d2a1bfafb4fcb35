package com.lanbevan.core.debug

/**
 * Sole instance; the private constructor blocks others, so identity comparison works.
 */
object DebugNetworkLogsItem : DebugEvent()
