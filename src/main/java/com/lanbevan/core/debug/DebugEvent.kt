/*
 * Sealed base for debug events such as BackendUpdateData, which limits subclasses to this module
 * and package.
 */
package com.lanbevan.core.debug

sealed class DebugEvent
