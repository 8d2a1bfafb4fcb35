/*
 * Account entry for an upcoming option, with an optional analytics parameter, bank id and
 * background color.
 */
package app.statistics.model

import com.lanbevan.domain.analytics.Param

data class FutureEntity(
    val nameResId: Int,
    override val isSelected: Boolean,
    val analyticsParam: Param? = null,
    val bankId: String? = null,
    override val bgColor: String? = null,
) : Account()
