/*
 * Holds a throwable's message and stack trace text, with one shared empty instance.
 */
package app.resources3

data class ThrowableInfo(val message: String, val stackTrace: String) {
    companion object {
        private val EMPTY = ThrowableInfo("", "")

        fun getEmpty() = EMPTY
    }
}
