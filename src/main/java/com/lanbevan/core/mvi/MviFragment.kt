/*
 * Connects a Compose screen to an MviViewModel. setScreenContent draws the model's current state
 * and recomposes when it changes. Effects are collected from onCreate and passed to onEvent.
 */
package com.lanbevan.core.mvi

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

abstract class MviFragment<S, E, VM : MviViewModel<S, E>> : ComposeFragment() {

    protected abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val effects = viewModel.effects
        lifecycleScope.launch {
            // Collection stops whenever the fragment leaves RESUMED and starts again when it
            // returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                effects.collect { onEvent(it) }
            }
        }
    }

    protected fun setScreenContent(
        content: @Composable (state: S) -> Unit
    ) {
        setContent {
            // collectAsState recomposes this block each time the state emits, so content always
            // receives the latest value.
            val state = viewModel
                .state
                .collectAsState()
                .value
            content(state)
        }
    }

    /**
     * By default effects are ignored; subclasses override this to react to them.
     */
    protected open fun onEvent(event: E) = Unit
}
