/*
 * Describes one chip by its type, display text, and selected, old-main and locked flags, all
 * compared through data-class equality. The companion holds the title texts, the types that can be
 * locked and the default chip set.
 */
package com.lanbevan.coinkeeper3.presentation.history_search.adapter

import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.utils.StringOrAny
import app.resources2.StringIds

data class ChipItem(
    val chipType: ChipType,
    val value: StringOrAny,
    val isSelected: Boolean = false,
    val isOldMain: Boolean = false,
    val isLocked: Boolean = false
) : AdapterItem() {
    companion object {
        val categoryTitle = StringOrAny.AnyVal(StringIds.common_category)
        val periodTitle = StringOrAny.AnyVal(StringIds.create_chart_period_title)
        val accountTitle = StringOrAny.AnyVal(StringIds.common_account)
        val tagTitle = StringOrAny.AnyVal(StringIds.operation_addview_tag)
        val incomeHint = StringOrAny.AnyVal(StringIds.edit_category_name_income_hint)
        val amountFormat = StringOrAny.AnyVal(StringIds.create_chart_format_amount)

        /**
         * Lists the chip types that can carry the locked flag; EXPENSE, ACCOUNT and INCOME are not
         * included.
         */
        val lockableChipTypes = listOf(ChipType.TAG, ChipType.AMOUNT, ChipType.PERIOD)

        /**
         * This is a getter, so each read builds a new list of six unselected, unlocked chips in a
         * fixed order; INCOME uses the income hint text rather than a title.
         */
        val defaultChips: List<ChipItem>
            get() = listOf(
                ChipItem(
                    chipType = ChipType.EXPENSE,
                    value = categoryTitle
                ),
                ChipItem(
                    chipType = ChipType.PERIOD,
                    value = periodTitle
                ),
                ChipItem(
                    chipType = ChipType.ACCOUNT,
                    value = accountTitle
                ),
                ChipItem(
                    chipType = ChipType.INCOME,
                    value = incomeHint
                ),
                ChipItem(
                    chipType = ChipType.TAG,
                    value = tagTitle
                ),
                ChipItem(
                    chipType = ChipType.AMOUNT,
                    value = amountFormat
                )
            )
    }
}
