package app.resources3

/**
 * A present value of Maybe.
 */
data class Some<out T>(val value: T) : Maybe<T>()
