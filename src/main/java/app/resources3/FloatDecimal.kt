/*
 * Wraps a BigDecimal, works out its float form once on first request, and compares instances by
 * the BigDecimal.
 */
package app.resources3

import java.math.BigDecimal

class FloatDecimal(
    val value: BigDecimal
) {
    /**
     * Stays null until floatValue first runs, then holds the converted value.
     */
    private var floatCache: Float? = null

    fun floatValue(): Float {
        if (floatCache == null) {
            floatCache = value.toFloat()
        }

        return floatCache!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // BigDecimal equality counts scale, so 1.0 and 1.00 are not equal here.
        if (other?.javaClass != FloatDecimal::class.java) return false

        other as FloatDecimal

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }
}
