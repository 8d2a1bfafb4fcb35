/*
 * Answers whether this case is Some or EmptyOption, and reads Some's value or null.
 */
package app.resources3

abstract class Maybe<out T> {
    fun isNone() = this is EmptyOption
    fun isSome() = this is Some
    fun getOrNull() = when(this){
        is Some -> value
        is EmptyOption -> null
        else -> null
    }
}
