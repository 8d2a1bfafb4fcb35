/*
 * Sums each group's converted operation amounts, then adds those subtotals into one BigDecimal
 * total.
 */
package app.model

import tariff.Operation
import app.resources3.sumBigDecimals
import java.math.BigDecimal

/**
 * Count total from converted operations
 */
fun List<TagGroupedOperations>.totalAmount(): BigDecimal {
    val totals = map { group -> group.operations.map(Operation::convertedAmount).sumBigDecimals() }
    return totals.sumBigDecimals()
}
