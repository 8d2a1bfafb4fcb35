package app.random

import kotlin.random.Random

/**
 * A kotlin Random whose bits come from the java.util.Random that getRandom returns.
 */
abstract class RandomSource : Random() {
    abstract fun getRandom(): java.util.Random

    // The upper bitCount bits of a random int; no bits for a bitCount of 0.
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
