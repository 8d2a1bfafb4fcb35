/*
 * Wraps a value with a test and replaces it when the test fails.
 */
package app.resources3

fun <T> ValueCondition<T>.resolve(action: (T) -> T) = if (condition(value)) value else action(value)

fun <T> of(o: T, conditionBase: (T) -> Boolean): ValueCondition<T> = ValueCondition(o, conditionBase)
