/*
 * Holds an optional close handler that takes a T and is null by default.
 */
package definition

data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
