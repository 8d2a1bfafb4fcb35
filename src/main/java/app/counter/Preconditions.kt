package app.counter

object Preconditions {
    /**
     * Throws AssertionError when an internal invariant does not hold.
     */
    fun assert(condition: Boolean) {
        if (!condition) throw AssertionError("Assertion failed")
    }
}
