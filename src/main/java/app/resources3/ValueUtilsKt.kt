/*
 * Small helpers for strings, colors, lists, throwables and BigDecimal values; each stands alone
 * with no shared state.
 */
package app.resources3

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

fun String.truncate(maxLength: Int) = if (length > maxLength) substring(0, maxLength) else this

/**
 * Parses "#RRGGBB" or "#AARRGGBB"; six digits get alpha ff, so "#ff0000" becomes 0xffff0000, which
 * is -65536 as an Int.
 */
fun String.parseColor() = when {
    get(0) != '#' -> throw IllegalArgumentException("Unknown color")
    else -> {
        var parseLong = substring(1).toLong(16)

        when (length) {
            7 -> {
                // Set the alpha value
                parseLong = parseLong or 0x00000000ff000000
            }
            9 -> null
            else -> throw IllegalArgumentException("Unknown color")
        }

        parseLong.toInt()
    }
}

/**
 * Clears before adding, so the list ends up holding only newData's elements.
 */
fun <T> MutableList<T>.replaceAll(newData: Collection<T>) {
    clear()
    addAll(newData)
}

/**
 * Writes one class.method:line entry per frame and leaves out the message.
 */
fun Throwable.stackTraceToString() =
    stackTrace.fold(StringBuilder()) { acc, stackTraceElement ->
        acc.append(stackTraceElement.className)
            .append('.')
            .append(stackTraceElement.methodName)
            .append(':')
            .append(stackTraceElement.lineNumber)
            .append('\n')
    }.toString()

/**
 * Adding ZERO keeps reduce from failing on an empty list, which sums to 0.
 */
fun Iterable<BigDecimal>.sumBigDecimals() =
    (this + BigDecimal.ZERO).reduce(BigDecimal::add)

fun CharSequence.getOrNull(index: Int): Char? {
    return if (length > index && index >= 0) get(index) else null
}

fun String.capitalize() = when (length) {
    0 -> this
    1 -> substring(0, 1).uppercase(Locale.US)
    else -> substring(0, 1).uppercase(Locale.US) + substring(1, length)
}

fun BigDecimal.coerceAtLeast(min: BigDecimal) = if (this < min) min else this

fun colorToHex(color: Int) = "#${Integer.toHexString(color)}"

/**
 * compareTo ignores scale, so 0.00 counts as zero.
 */
fun BigDecimal.isNotZero() = this.compareTo(BigDecimal.ZERO) != 0

fun BigDecimal.isZero() = this.compareTo(BigDecimal.ZERO) == 0

fun Any.simpleClassName() = this::class.java.simpleName

fun String?.isNotNullOrEmpty() = this != null && isNotEmpty()

/**
 * HALF_UP rounds ties away from zero: 2.5 gives 3, and -2.5 gives -3.
 */
fun BigDecimal.roundHalfUp(): BigDecimal = setScale(0, RoundingMode.HALF_UP)

fun BigDecimal.toFloatDecimal() = FloatDecimal(this)

/**
 * Null or unparsable text gives -1.
 */
fun String?.parseLongOrDefault(): Long =
    try { this?.toLong() ?: -1 } catch (e: Exception) { -1 }
