package com.lanbevan.core.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * MVI ViewModel base class with a single state and a one-shot effect.
 *
 * Effects are emitted via a [MutableSharedFlow] ([effectChannel]) without replay or buffer;
 * [postEffect] waits until the UI has subscribed before emitting.
 *
 * State is stored in a [MutableStateFlow] which keeps the latest value and
 * re-emits it to new subscribers.
 *
 * @param S the state type
 * @param E the one-shot effect type
 */
abstract class MviViewModel<S, E>(initialState: S) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    /** The current ViewModel state. */
    val state: StateFlow<S> = mutableState.asStateFlow()

    private val effectChannel = MutableSharedFlow<E>(replay = 0)

    /** One-shot effects consumed by the UI. */
    val effects: SharedFlow<E> = effectChannel.asSharedFlow()

    /** Emits a one-shot effect after the first UI subscriber appears. */
    protected fun postEffect(effect: E) {
        viewModelScope.launch {
            // Suspends until a collector subscribes. With replay 0, an effect emitted with no
            // subscriber would be dropped. Each call waits in its own coroutine.
            effectChannel.subscriptionCount.first { it > 0 }
            effectChannel.emit(effect)
        }
    }

    /** Replaces the current state with the result of [reducer]. */
    protected fun updateState(reducer: S.() -> S) {
        // StateFlow compares values with equals, so a reducer that returns an equal state emits
        // nothing to collectors.
        mutableState.value = mutableState.value.reducer()
    }
}
