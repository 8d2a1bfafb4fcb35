package keypad.source

/**
 * Gives the value of the InputSource that input currently comes from.
 */
interface SourceProvider {
    val source: Int
}
