package com.lanbevan.domain.operation

/**
 * Not sealed: SetRemindCheckedAction and SetRepeatCheckedAction are Java classes, which can't
 * extend a sealed class; they pass null for the unused marker.
 */
internal abstract class OperationAction(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
