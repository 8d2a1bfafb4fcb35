/*
 * Wraps an entered digit list as the one event the set-code view model handles.
 */
package com.lanbevan.passcode

sealed class PassCodeEvent {

    class PassCodeEntered(val code: List<Int>) : PassCodeEvent()
}
