/*
 * Marks a load as either idle or ready with a loaded value.
 */
package app.resources3

sealed class LoadState {
    data class Ready<out T>(val value: T) : LoadState()
    object Idle : LoadState()
}
