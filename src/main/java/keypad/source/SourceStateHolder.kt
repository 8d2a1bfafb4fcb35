/*
 * Keeps the current input source in Compose state, so reads trigger recomposition, and exposes it
 * as its integer code.
 */
package keypad.source

import androidx.compose.runtime.mutableStateOf

class SourceStateHolder(
    source: InputSource,
    private val filter: (InputSource) -> Boolean
) : SourceProvider {

    private val state = mutableStateOf(source)

    override val source: Int get() = state.value.value

    fun setSource(source: InputSource) {
        // A source rejected by the filter is dropped silently and the previous source stays.
        if (filter(source)) state.value = source
    }
}
