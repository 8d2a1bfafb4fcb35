/*
 * Keeps a section's id and original amount in its extras map. Reads fall back to defaults when a
 * key is absent or holds another type.
 */
package com.lanbevan.statistics.budgets_chart

import java.math.BigDecimal

val BudgetsChartSection.sectionId: String
    get() = extras["id"] as? String ?: ""

fun BudgetsChartSection.getOriginalAmount(): BigDecimal {
    return (extras["originalAmount"] as? BigDecimal) ?: BigDecimal.ZERO
}

fun BudgetsChartSection.setSectionId(id: String) {
    extras["id"] = id
}

fun BudgetsChartSection.setOriginalAmount(originalAmount: BigDecimal) {
    extras["originalAmount"] = originalAmount
}
