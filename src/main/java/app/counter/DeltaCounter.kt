/*
 * Keeps a mutable integer total that add shifts by any signed delta; Int overflow wraps silently.
 */
package app.counter

data class DeltaCounter(var count: Int = 0) {

    fun add(delta: Int) {
        count += delta
    }
}
