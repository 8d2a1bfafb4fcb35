package com.lanbevan.core.debug

/** A debug value was copied to the clipboard; the screen confirms it with a toast. */
data class DebugCopyItem(val text: String) : DebugEvent()
