/*
 * Gives a typed wrapper over integer input-source codes. The private constructor limits values to
 * the two companion constants.
 */
package keypad.source

@JvmInline
value class InputSource private constructor(val value: Int) {

    companion object {
        val touch = InputSource(1)
        val keyboard = InputSource(2)
    }

    override fun toString(): String = when (this) {
        touch -> "Touch"
        keyboard -> "Keyboard"
        else -> "Error"
    }
}
