package counter

/**
 * Marks the end of a chain of linked elements: no element before the first, none after the last.
 */
object CounterSentinel
