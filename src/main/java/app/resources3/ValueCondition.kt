/*
 * Pairs a value with the test that resolve checks it against.
 */
package app.resources3

class ValueCondition<T>(
    val value: T,
    val condition: (T) -> Boolean
)
