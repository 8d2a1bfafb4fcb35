/*
 * Builds fixed sample category lists and chart tag groups, each with a total, to fill the
 * statistics zero state. When the currency is exactly "RUB", amounts are literal rouble figures.
 * For any other currency, a literal dollar figure is converted through CurrencyConverter. A shift
 * equal to empty_period selects one sample set and every other shift selects the second set.
 * Category items take their icon from the expense card template whose name equals the localized
 * category name, and the templates are fetched lazily once.
 */
package com.lanbevan.statistics

import androidx.annotation.StringRes
import app.model.TagCategory
import app.model.TagGroupedOperations
import app.model.totalAmount
import app.resources5.StringResolver
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.model.CardTemplate
import com.lanbevan.domain.model.CategoryType
import java.math.BigDecimal
import tariff.Operation

class ZeroStateFakeDataProvider(
    private val strings: StringResolver,
    private val rates: CurrencyConverter,
    private val templates: CardTemplateProvider,
) {
    companion object {
        /**
         * This sentinel shift selects the first sample set in both builders. It is the same -1
         * that ZeroStateRules.adjustIndex yields for index 0 when a future zero state is needed.
         */
        private const val empty_period = -1
    }

    /**
     * This is a Lazy object that getExpenseTemplates reads, not a `by lazy` property.
     * expenseTemplates() runs on the first buildItem call only, and every later item reuses that
     * list.
     */
    private val expenseTemplates = lazy { templates.expenseTemplates() }

    /**
     * Resolves the localized name and takes the first template with exactly that name. If no
     * template matches, iconUrl becomes an empty string. The id is "fake_" plus the suffix. Every
     * item gets one operation, no expected amount, BudgetStatus.NONE, and is neither locked nor
     * hidden.
     */
    private fun buildItem(idSuffix: String, @StringRes nameRes: Int, amount: BigDecimal, currency: String): TagCategory {
        val name = strings.getString(nameRes)
        return getExpenseTemplates()
            .firstOrNull { it.name == name }
            .let { TagCategory(
                id = "fake_$idSuffix",
                iconUrl = it?.icon.orEmpty(),
                name = name,
                isExpense = true,
                amount = amount,
                currency = currency,
                operationsCount = 1,
                expectedAmount = null,
                budgetStatus = BudgetStatus.NONE,
                isLocked = false,
                isHidden = false,
            ) }
    }

    /**
     * Picks one of four fixed lists (expense or income, shift -1 or any other shift) and returns
     * it paired with the sum of its amounts. For example, income with shift -1 in RUB gives 80,500
     * + 12,783 + 1,683 = 94,966.
     */
    fun buildPeriodData(
        currency: String,
        type: CategoryType,
        shift: Int,
    ): Pair<List<TagCategory>, BigDecimal> {
        // Only exactly -1 counts, so shifts 0, 1 or 5 all get the second set.
        val isZero = shift == empty_period
        // The comparison is exact and case-sensitive, so "rub" goes through the converter instead.
        val isRub = currency == "RUB"

        // Expense types get eleven categories and any other type gets three income categories.
        val categories = if (type.isExpense) {
            if (isZero) listOf(
                buildItem("1", StringResources.name_groceries, if (isRub) 10_560.toBigDecimal() else convertAmount(223, currency), currency),
                buildItem("2", StringResources.name_transport, if (isRub) 3_312.toBigDecimal() else convertAmount(189, currency), currency),
                buildItem("3", StringResources.name_eatingout, if (isRub) 7_967.toBigDecimal() else convertAmount(256, currency), currency),
                buildItem("4", StringResources.name_shoppingbag, if (isRub) 9_054.toBigDecimal() else convertAmount(345, currency), currency),
                buildItem("5", StringResources.name_service, if (isRub) 4_978.toBigDecimal() else convertAmount(211, currency), currency),
                buildItem("6", StringResources.name_entertainment, if (isRub) 4_239.toBigDecimal() else convertAmount(156, currency), currency),
                buildItem("7", StringResources.name_health, if (isRub) 3_508.toBigDecimal() else convertAmount(334, currency), currency),
                buildItem("8", StringResources.name_kids, if (isRub) 3_976.toBigDecimal() else convertAmount(261, currency), currency),
                buildItem("9", StringResources.name_gifts, if (isRub) 1_000.toBigDecimal() else convertAmount(80, currency), currency),
                buildItem("10", StringResources.name_rent, if (isRub) 2_297.toBigDecimal() else convertAmount(379, currency), currency),
                buildItem("11", StringResources.name_clothes, if (isRub) 1_890.toBigDecimal() else convertAmount(79, currency), currency),
            ) else listOf(
                buildItem("1", StringResources.name_groceries, if (isRub) 12_820.toBigDecimal() else convertAmount(267, currency), currency),
                buildItem("2", StringResources.name_transport, if (isRub) 4_399.toBigDecimal() else convertAmount(198, currency), currency),
                buildItem("3", StringResources.name_eatingout, if (isRub) 8_475.toBigDecimal() else convertAmount(296, currency), currency),
                buildItem("4", StringResources.name_shoppingbag, if (isRub) 11_778.toBigDecimal() else convertAmount(374, currency), currency),
                buildItem("5", StringResources.name_service, if (isRub) 6_843.toBigDecimal() else convertAmount(245, currency), currency),
                buildItem("6", StringResources.name_entertainment, if (isRub) 5_041.toBigDecimal() else convertAmount(189, currency), currency),
                buildItem("7", StringResources.name_health, if (isRub) 3_651.toBigDecimal() else convertAmount(313, currency), currency),
                buildItem("8", StringResources.name_kids, if (isRub) 3_989.toBigDecimal() else convertAmount(267, currency), currency),
                buildItem("9", StringResources.name_gifts, if (isRub) 1_500.toBigDecimal() else convertAmount(50, currency), currency),
                buildItem("10", StringResources.name_rent, if (isRub) 2_345.toBigDecimal() else convertAmount(379, currency), currency),
                buildItem("11", StringResources.name_clothes, if (isRub) 1_990.toBigDecimal() else convertAmount(99, currency), currency),
            )
        } else {
            // The income lists share ids "1" to "3" with the first three expense items but use
            // different name resources.
            if (isZero) listOf(
                buildItem("1", StringResources.name_income, if (isRub) 80_500.toBigDecimal() else convertAmount(1_650, currency), currency),
                buildItem("2", StringResources.name_investments, if (isRub) 12_783.toBigDecimal() else convertAmount(158, currency), currency),
                buildItem("3", StringResources.name_interest, if (isRub) 1_683.toBigDecimal() else convertAmount(38, currency), currency),
            ) else listOf(
                buildItem("1", StringResources.name_income, if (isRub) 76_200.toBigDecimal() else convertAmount(1_580, currency), currency),
                buildItem("2", StringResources.name_investments, if (isRub) 11_467.toBigDecimal() else convertAmount(142, currency), currency),
                buildItem("3", StringResources.name_interest, if (isRub) 1_521.toBigDecimal() else convertAmount(34, currency), currency),
            )
        }

        // Summing starts from BigDecimal.ZERO. For expenses in RUB with shift -1 the total is
        // 10,560 + 3,312 + … + 1,890 = 52,781.
        val total = categories.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount }
        return categories to total
    }

    /**
     * Uses the same -1 rule as buildPeriodData but returns seven tag groups, each holding a single
     * Operation. Their first five amounts repeat the first five expense amounts of the matching
     * set.
     */
    fun buildChartData(currency: String, shift: Int): Pair<List<TagGroupedOperations>, BigDecimal> {
        val isZero = shift == empty_period
        val isRub = currency == "RUB"

        val tags = if (isZero) listOf(
            buildTag(StringResources.tag_chart_zero_1, if (isRub) 10_560.toBigDecimal() else convertAmount(223, currency), currency),
            buildTag(StringResources.tag_chart_zero_2, if (isRub) 3_312.toBigDecimal() else convertAmount(189, currency), currency),
            buildTag(StringResources.tag_chart_zero_3, if (isRub) 7_967.toBigDecimal() else convertAmount(256, currency), currency),
            buildTag(StringResources.tag_chart_zero_4, if (isRub) 9_054.toBigDecimal() else convertAmount(345, currency), currency),
            buildTag(StringResources.tag_chart_zero_5, if (isRub) 4_978.toBigDecimal() else convertAmount(211, currency), currency),
            buildTag(StringResources.tag_chart_zero_6, if (isRub) 4_978.toBigDecimal() else convertAmount(211, currency), currency),
            buildTag(StringResources.tag_chart_zero_6, if (isRub) 4_978.toBigDecimal() else convertAmount(211, currency), currency),
        ) else listOf(
            buildTag(StringResources.tag_chart_zero_1, if (isRub) 12_820.toBigDecimal() else convertAmount(267, currency), currency),
            buildTag(StringResources.tag_chart_zero_2, if (isRub) 4_399.toBigDecimal() else convertAmount(198, currency), currency),
            buildTag(StringResources.tag_chart_zero_3, if (isRub) 8_475.toBigDecimal() else convertAmount(296, currency), currency),
            buildTag(StringResources.tag_chart_zero_4, if (isRub) 11_778.toBigDecimal() else convertAmount(374, currency), currency),
            buildTag(StringResources.tag_chart_zero_5, if (isRub) 6_843.toBigDecimal() else convertAmount(245, currency), currency),
            buildTag(StringResources.tag_chart_zero_6, if (isRub) 6_843.toBigDecimal() else convertAmount(245, currency), currency),
            buildTag(StringResources.tag_chart_zero_6, if (isRub) 6_843.toBigDecimal() else convertAmount(245, currency), currency),
        )

        // The total comes from the imported totalAmount extension on the list, not from a local
        // fold.
        return tags to tags.totalAmount()
    }

    /**
     * The localized string becomes the tags value. The one Operation names only currency and
     * amount, so its other parameters keep their defaults.
     */
    private fun buildTag(@StringRes nameRes: Int, amount: BigDecimal, currency: String): TagGroupedOperations {
        return TagGroupedOperations(
            tags = strings.getString(nameRes),
            operations = listOf(

                Operation(
                    currency = currency,
                    amount = amount,
                ),
            ),
        )
    }

    /**
     * Treats the integer as US dollars and converts it to the target currency. This runs once per
     * item, so an eleven-item expense list makes eleven convert calls.
     */
    private fun convertAmount(amount: Int, currency: String): BigDecimal =
        rates.convert(amount.toBigDecimal(), "USD", currency)

    private fun getExpenseTemplates(): List<CardTemplate> = expenseTemplates.value
}
