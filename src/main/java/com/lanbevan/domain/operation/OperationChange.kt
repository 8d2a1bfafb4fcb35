package com.lanbevan.domain.operation

/**
 * Base of the edit events written in Java (SetRemindChecked, SetRepeatChecked, SetSource); they
 * pass null for the unused marker.
 */
abstract class OperationChange(@Suppress("UNUSED_PARAMETER") marker: Any?) : OperationSealed()
