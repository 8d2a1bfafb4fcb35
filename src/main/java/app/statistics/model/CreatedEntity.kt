/*
 * Account entry for an existing account, holding its name, icon and selection, plus an optional
 * color and budget text and a balance that defaults to zero.
 */
package app.statistics.model

import java.math.BigDecimal

data class CreatedEntity(
    val nameResId: String,
    val icon: String,
    override val isSelected: Boolean,
    override val bgColor: String? = null,
    val budget: String? = null,
    val balance: BigDecimal = BigDecimal.ZERO,
) : Account()
