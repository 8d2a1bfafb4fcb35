/*
 * Turns categories and operations into UI models: icons with a background, a main colour and
 * budget progress; budget and history list rows; operation cards and category cards. The main
 * colour comes from iconBackground's budget status, from the card template styler or from a
 * neutral fallback, and toProgressColor derives a translucent background from that hex colour.
 * List builders sort by amount descending, so the row index picks a palette colour and the
 * percentage is taken against the period total. The withBlank methods reset icons that are already
 * built to the neutral colour without rebuilding the rows.
 */
package app.operations.cards

import app.resources5.ColorResolver
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.domain.actions.AccountSummaryAction
import com.lanbevan.domain.actions.CorrectionTagProvider
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.fromString
import app.list.items.OperationItem
import app.model.AccountCategory
import app.model.Amount2
import app.model.Category
import tariff.Operation
import app.model.TagCategory
import app.money.MoneyFormatter
import resources.R
import app.resources3.isZero
import app.statistics.HistoryCategoryItem
import card.theme.CardColorStyler
import app.budget.ui.CategoryItem
import app.budget.ui.Icon
import app.budget.ui.UiCategory
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

class OperationCardMapper(
    private val amountFormatter: MoneyFormatter,
    private val colors: ColorResolver,
    private val templateProvider: CardTemplateProvider,
    private val cardDecorator: CardColorStyler,
    private val correctionTagHelper: CorrectionTagProvider,
    private val getCardAction: AccountSummaryAction
) {

    /**
     * Categories without a budget are blue whatever their status; any status other than GOOD, OK
     * or BAD falls back to the neutral colour.
     */
    private fun iconBackground(hasBudget: Boolean, status: BudgetStatus): String = when {
        !hasBudget -> colors.getColorHex(R.color.operations_icon_background_blue)
        status == BudgetStatus.GOOD -> colors.getColorHex(R.color.operations_icon_background_green)
        status == BudgetStatus.OK -> colors.getColorHex(R.color.operations_icon_background_yellow)
        status == BudgetStatus.BAD -> colors.getColorHex(R.color.operations_icon_background_red)
        else -> noneIconBackground()
    }

    /**
     * With no secondary amount, the compact form that includes the sign is used; otherwise the
     * main amount is shown in full currency form without the sign.
     */
    private fun amountText(operation: Operation) = when {
        operation.secondaryAmount.isZero() ->
            amountFormatter.formatCompact(operation.amount, operation.sign, operation.currency)

        else -> amountFormatter.formatCurrency(operation.amount, operation.currency)
    }

    private fun secondaryAmountText(operation: Operation) = when {
        // An empty string tells the card there is no second amount to show.
        operation.secondaryAmount.isZero() -> ""

        else -> amountFormatter.formatCurrency(operation.secondaryAmount, operation.secondaryCurrency)
    }

    //-1 means no preferred icon background resource
    private fun chooseIconRes(operation: Operation) =
        when {
            // Specified or scheduled-source operations get -1; all others get the choose drawable,
            // which operationCard and accountOperationCard copy into preferredBgRes.
            operation.isSpecified || operation.isScheduledSource() -> -1
            else -> R.drawable.ic_operations_choose
        }

    /**
     * There are three cases. With no stored background, the neutral colour is used with a derived
     * translucent background. Linked, budgeted, scheduled or signed operations keep the stored
     * background and take the main colour from its template. The rest use the stored colour as the
     * main colour and derive the background from it. Both calls in this class pass false for
     * hasBudget.
     */
    private fun buildOperationItem(operation: Operation, hasBudget: Boolean): Icon =
        if (operation.iconBackgroundColor.isEmpty()) {
            val mainColor = noneIconBackground()
            Icon(
                name = operation.iconUrl,
                bgColor = toProgressColor(mainColor),
                mainColor = mainColor,
                progress = 0F,
                shouldTintIcon = templateProvider.isNotTinkoff(operation.iconUrl)
            )

        } else if (operation.hasLinkedOperationId || hasBudget || operation.isScheduledSource() || operation.sign != Sign.NONE) {
            //mainColor is resolved from the card template
            val mainColor = cardDecorator.resolveTemplate(operation.iconBackgroundColor).primaryColor
            Icon(
                name = operation.iconUrl,
                bgColor = operation.iconBackgroundColor,
                mainColor = mainColor,
                progress = 0F,
                shouldTintIcon = templateProvider.isNotTinkoff(operation.iconUrl)
            )
        } else {
            //mainColor equals to background color
            val mainColor = operation.iconBackgroundColor
            // toProgressColor throws unless the stored colour is 7 or 9 characters long.
            Icon(
                name = operation.iconUrl,
                bgColor = toProgressColor(mainColor),
                mainColor = mainColor,
                progress = 0F,
                shouldTintIcon = templateProvider.isNotTinkoff(operation.iconUrl)
            )
        }

    /**
     * Tag categories get a status colour and budget progress only when withAmount is true, and
     * otherwise a neutral colour and zero progress. Account categories use their own colour, or
     * the neutral one when it is empty, with a template main colour. Any other Category type
     * throws IllegalArgumentException.
     */
    fun categoryItem(src: Category, withAmount: Boolean = true): Icon =
        when (src) {
            is TagCategory -> {
                val mainColor = if (withAmount) {
                    // isExpense stands in for hasBudget, so income tags always come out blue.
                    iconBackground(
                        hasBudget = src.isExpense,
                        status = src.budgetStatus
                    )
                } else {
                    noneIconBackground()
                }
                Icon(
                    name = src.iconUrl,
                    bgColor = toProgressColor(mainColor),
                    mainColor = mainColor,
                    progress = if (withAmount) progressFraction(src) else 0f
                )
            }

            is AccountCategory -> {
                // For account categories the stored colour is the background itself, not a
                // translucent derivative.
                val mainColor = src.iconBackgroundColor.ifEmpty { noneIconBackground() }
                Icon(
                    name = src.iconUrl,
                    bgColor = mainColor,
                    mainColor = cardDecorator.resolveTemplate(mainColor).primaryColor,
                    progress = 0F,
                    shouldTintIcon = templateProvider.isNotTinkoff(src.iconUrl)
                )
            }

            else -> throw IllegalArgumentException("Unhandled category: $src")
        }

    /**
     * Sorting by amount descending gives the largest category the first palette colour; a row is
     * active only when it is neither locked nor hidden.
     */
    fun budgetItems(categories: List<TagCategory>, periodAmount: BigDecimal): List<CategoryItem> {
        val sorted = categories.sortedByDescending { it.amount }
        return sorted.mapIndexed { index, it ->
            val backgroundColor = iconBackground(it.isExpense, it.budgetStatus)
            val percent = percentOf(periodAmount, it.amount)
            CategoryItem(
                id = it.id,
                name = it.name.fromString(),
                amountText = amountFormatter.formatCurrency(it.amount, it.currency, false),
                expectedAmountText = if (it.expectedAmount != null) {
                    amountFormatter.formatPlain(Amount2(it.expectedAmount!!, it.currency))
                } else {
                    null
                },
                isActive = !it.isLocked && !it.isHidden,
                isLocked = it.isLocked,
                icon = Icon(
                    name = it.iconUrl,
                    bgColor = toProgressColor(backgroundColor),
                    mainColor = backgroundColor,
                    progress = progressFraction(it),
                    shouldTintIcon = templateProvider.isNotTinkoff(it.iconUrl)
                ),
                percentsOfTotalInPeriod = percent,
                percentsOfTotalInPeriodText = formatPercent(percent),
                totalProgressColor = paletteColor(index)
            )
        }

    }

    fun categoryItems(
        categories: List<TagCategory>,
        periodAmount: BigDecimal,
        showLimit: Boolean,
        showLockDashboard: Boolean
    ): List<HistoryCategoryItem> {
        val sorted = categories.sortedByDescending { it.amount }
        // Same ordering and colour rules as budgetItems, but the row also keeps the source tag and
        // visibility flags.
        return sorted.mapIndexed { idx, it ->
            val backgroundColor = iconBackground(
                hasBudget = it.isExpense,
                status = it.budgetStatus
            )
            val percent = percentOf(periodAmount, it.amount)
            val icon = Icon(
                name = it.iconUrl,
                bgColor = toProgressColor(backgroundColor),
                mainColor = backgroundColor,
                progress = progressFraction(it),
                shouldTintIcon = templateProvider.isNotTinkoff(it.iconUrl)
            )
            // showIcon compares against a default-constructed Icon, so it is false only when every
            // field equals the defaults.
            HistoryCategoryItem(
                tagCategory = it,
                percentsOfTotalInPeriod = percent,
                amountText = amountFormatter.formatCurrency(it.amount, it.currency, false),
                expectedAmountText = it.expectedAmount?.let { limit ->
                    amountFormatter.formatPlain(Amount2(limit, it.currency))
                },
                icon = icon,
                percentsOfTotalInPeriodText = formatPercent(percent),
                totalProgressColor = paletteColor(idx),
                showBudgets = showLimit,
                showPercents = showLockDashboard,
                showIcon = icon != Icon()
            )
        }
    }

    /**
     * Returns the absolute share as a percentage clamped to 0..100, and a zero period total yields
     * 0 instead of a division. For example, amount -250 against 1000 gives 25.0, and amount 1500
     * against 1000 gives 100.
     */
    fun percentOf(periodAmount: BigDecimal, amount: BigDecimal): Float =
        if (periodAmount.isZero()) {
            0F
        } else {
            (abs(amount.toFloat() / periodAmount.toFloat()) * 100F).coerceIn(0F, 100F)
        }

    /**
     * copy keeps the name, tint flag and preferredBgRes, replacing only the colours and clearing
     * progress.
     */
    fun withBlankIcon(src: Icon): Icon {
        val mainColor = noneIconBackground()
        return src.copy(
            bgColor = toProgressColor(noneIconBackground()),
            mainColor = mainColor,
            progress = 0F
        )
    }

    fun withBlankBudgetIcons(src: List<CategoryItem>): List<CategoryItem> =
        src.map { it.copy(icon = withBlankIcon(it.icon)) }

    fun withBlankCategoryIcons(src: List<HistoryCategoryItem>): List<HistoryCategoryItem> =
        src.map { it.copy(icon = withBlankIcon(it.icon)) }

    /**
     * Uses the category's icon when a category is given, otherwise builds one from the operation's
     * own colours; in both cases preferredBgRes comes from chooseIconRes.
     */
    fun operationCard(operation: Operation, category: Category?): OperationItem {
        val item = if (category != null) {
            categoryItem(
                src = category
            )
        } else {
            buildOperationItem(operation, false)
        }
        return OperationItem(
            operation, item.copy(preferredBgRes = chooseIconRes(operation))
        )
    }

    fun accountOperationCard(operation: Operation, hasAccountColor: Boolean): OperationItem {
        val icon = buildOperationItem(operation, false)
        // With no correction tag, or an operation without a main tag, the highlight stays false.
        val correctionTag = correctionTagHelper.getCorrectionTag()
        val item = icon.copy(
            preferredBgRes = chooseIconRes(operation)
        )

        //highlight operations marked with the correction tag
        val highlight = operation.mainTagId != null && correctionTag?.id == operation.mainTagId

        return OperationItem(
            operation = operation,
            icon = item,
            isCorrection = highlight,
            displayedCardForCorrection = if (hasAccountColor) {
                ""
            } else {
                // When the account colour is not shown, the label is the account name followed by
                // a colon; an unknown account id gives an empty label.
                val account = getCardAction.getAccountById(operation.accountId)
                if (account != null) account.name + ":" else ""
            },
            formattedAmount = amountText(operation),
            formattedSecondaryAmount = secondaryAmountText(operation)
        )
    }

    fun categoryCards(categories: List<Category>): List<UiCategory> {
        return categories.map { cardFor(it) }
    }

    /**
     * A hidden category, or the one passed as additionalCategory, gets an inactive card.
     * withCardActions controls both whether the icon reflects amounts and whether a limit text is
     * produced.
     */
    fun cardFor(
        src: Category,
        additionalCategory: Category? = null,
        withCardActions: Boolean = true,
        hideRedesign: Boolean = false
    ): UiCategory {
        val isTag = src is TagCategory

        val id = src.id
        val categoryName = src.name
        val showProgress = !src.isHidden && src != additionalCategory
        val showLockDashboard = src is TagCategory && src.isLocked
        val icon = categoryItem(
            src,
            withCardActions
        )
        // The plain amount text is produced only when hideRedesign is true.
        val amountText = if (hideRedesign) amountFormatter.formatCurrency(src.amount, src.currency) else null

        // Without card actions there is no limit text. Account categories and tags with no
        // expected amount show a formatted zero; tags with one show that amount.
        val limitText = when {
            !withCardActions -> null
            !isTag -> amountFormatter.formatCurrency(BigDecimal.ZERO, src.currency)
            isTag && (src as TagCategory).expectedAmount != null ->
                amountFormatter.formatCurrency(src.expectedAmount as BigDecimal, src.currency)
            else -> amountFormatter.formatCurrency(BigDecimal.ZERO, src.currency)
        }

        // Cards are built in the unselected state here.
        val removeMode = false
        val additionalCard = src is AccountCategory
        // isExpense is true only for expense tags; account categories always get false.
        val showThreshold = src is TagCategory && src.isExpense

        return UiCategory(
            id = id,
            name = categoryName,
            isActive = showProgress,
            isLocked = showLockDashboard,
            icon = icon,
            amountText = amountText,
            isSelected = removeMode,
            budgetAmountText = limitText,
            isAccountCategory = additionalCard,
            isExpense = showThreshold
        )
    }

    companion object {

        /**
         * A tag with no expected amount shows full progress (1) and a zero amount shows none;
         * otherwise the result is abs(amount) / expected at 8 decimals, so -30 against 120 gives
         * 0.25. The result is not capped, so spending over the limit gives values above 1.
         */
        fun progressFraction(category: TagCategory): Float =
            when {
                category.expectedAmount == null -> 1F
                category.amount.isZero() -> 0F
                else -> category.amount.abs().divide(
                    category.expectedAmount,
                    8,
                    RoundingMode.HALF_UP
                ).toFloat()
            }

        /**
         * Puts alpha 0x33 in front of the six colour digits: "#FF112233" drops "#FF" and "#112233"
         * drops "#", and both become "#33112233". Any other length throws.
         */
        fun toProgressColor(progressColor: String): String {
            return when (progressColor.length) {
                9 -> "#33" + progressColor.substring(3, progressColor.length)
                7 -> "#33" + progressColor.substring(1, progressColor.length)
                else -> throw IllegalArgumentException("Unexpected color format: $progressColor")
            }
        }

        /**
         * Rounds half up to one decimal through BigDecimal, for example 12.36 to 12.4.
         */
        private fun Float.roundOneDecimal(): Float {
            return toBigDecimal().setScale(1, RoundingMode.HALF_UP).toFloat()
        }
    }

    /**
     * Any index past the end reuses the last entry, so with six colours index 6 and beyond all get
     * the sixth.
     */
    fun paletteColor(index: Int): Int {
        return if (index < palette.size) {
            palette[index]
        } else {
            //use the last color if there're to many
            palette.last()
        }
    }

    /**
     * Values above 0.1 are rounded to one decimal, so 33.333 becomes "33.3%". Values in (0, 0.1],
     * including exactly 0.1, show "<0.1%". Zero or negative values give an empty string.
     */
    fun formatPercent(value: Float): String {
        return when {
            value > 0.1f -> value.roundOneDecimal().toString() + "%"
            value > 0f -> "<0.1%"
            else -> ""
        }
    }

    private fun noneIconBackground() = colors.getColorHex(R.color.operations_icon_background_none)

    /**
     * Six colour ints that paletteColor indexes by row position, assigned in the init block.
     */
    private val palette: List<Int>

    init {
        palette = listOf(
            -10888801,
            -11623975,
            -25430,
            -513675,
            -21760,
            -4598058
        )
    }
}
