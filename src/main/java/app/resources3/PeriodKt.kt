/*
 * Turns a period back into a start and end date pair.
 */
package app.resources3

fun Period.toPair() = Pair(start, end)
