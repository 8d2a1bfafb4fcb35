/*
 * Turns operation list items into rows of a RecyclerView: it picks which items it draws, inflates
 * the row, then fills names, amounts, a subtitle, source badges and confirm/undo controls. Control
 * runs createViewHolder, then bind, which forwards to bindItem. bindItem rewrites the views on
 * each call because holders are reused for other items. BaseOperationViewHolder looks up the views
 * once; views that a layout may lack are nullable. OperationViewHolder adds three views that
 * bindItem touches only after a type check. The three constructor lambdas are the only way row
 * taps leave this class.
 */
package com.lanbevan.coinkeeper3.presentation.operation.operations.adapter

import adapter.BaseDelegateAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.SpannedAmountFormatter
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setTextColorIfChanged
import com.lanbevan.core.utils.setTextIfChanged
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.view.CategoryIconView
import com.lanbevan.domain.model.OperationIxleVexInfo
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.isFuture
import app.resources3.isZero
import app.list.items.ListItem
import app.list.items.OperationItem
import tariff.Operation
import resources.R
import java.math.BigDecimal

/**
 * listener fires on a tap of buttonView; operationConfirmListener and operationUndoListener fire
 * from buttonConfirm and buttonUndo. Each defaults to a no-op, so a caller may pass only the
 * callbacks it needs.
 */
open class OperationAdapterDelegate(
    private val listener: (Operation) -> Unit = {},
    private val operationConfirmListener: (Operation) -> Unit = {},
    private val operationUndoListener: (Operation) -> Unit = {}
) : BaseDelegateAdapter<OperationItem, ListItem,
        OperationAdapterDelegate.BaseOperationViewHolder>() {

    // attachToRoot is false because the RecyclerView attaches the row itself. Rows built here are
    // always OperationViewHolder, so the extra views that bindItem checks for exist on them.
    override fun createViewHolder(parent: ViewGroup): OperationViewHolder {
        return OperationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_operation, parent, false)
        )
    }

    // Accepts only OperationItem that is neither a correction nor carrying a comment or tags; any
    // other ListItem, and any such item with a comment or tags, is rejected.
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean =
        item is OperationItem && !item.isCorrection && !item.hasCommentOrTags()

    override fun bind(
        item: OperationItem,
        viewHolder: BaseOperationViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every update, partial or not, does a full rebind.
        bindItem(item, viewHolder)
    }

    // Str yields its own text; AnyVal maps IN_PROGRESS and NEED_SELECT to string resources; any
    // other value, or any other subtype, yields an empty string.
    private fun resolveText(any: StringOrAny, context: Context): String {
        return when (any) {
            is StringOrAny.Str -> any.value
            is StringOrAny.AnyVal<*> -> when (any.value) {
                OperationIxleVexInfo.IN_PROGRESS -> context.getString(R.string.ck_category_process)
                OperationIxleVexInfo.NEED_SELECT -> context.getString(R.string.ck_category_select)
                else -> ""
            }
            else -> ""
        }
    }

    // Sets the decimal-part colour and shrinks the whole string, not just its decimals, to 75%.
    // The end index lastIndex + 1 equals the length, so for "12.50" the span covers 0 to 5.
    private fun styleDecimalPart(view: TextView, s: String) {
        val context = view.context
        view.setTextColorIfChanged(
            ContextCompat.getColor(context, R.color.operations_decimal_part)
        )
        val spannable = SpannableStringBuilder(s)
        spannable.setSpan(RelativeSizeSpan(0.75f), 0, s.lastIndex + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        view.setTextIfChanged(spannable)
    }

    // Resolves the colour through the row's own context, so it follows that context's theme.
    private fun colorFor(holder: BaseOperationViewHolder, colorRes: Int): Int {
        val context = holder.itemView.context
        return context.getColorCompat(colorRes)
    }

    open fun bindItem(operationItem: OperationItem, viewHolder: BaseOperationViewHolder) {
        val item = operationItem.operation
        // Kept on the holder so later code, such as the duplicateDate check below, reads the bound
        // operation back.
        viewHolder.operation = item
        viewHolder.iconBackgroundView.setIcon(operationItem.icon)
        // With no source name the destination name moves into sourceView, and destinationView is
        // cleared below; otherwise the source goes through resolveText.
        viewHolder.sourceView.setTextIfChanged(
            if (item.sourceName.isEmpty) item.destinationName
            else resolveText(item.sourceName, viewHolder.context)
        )
        viewHolder.destinationView.setTextIfChanged(
            if (!item.sourceName.isEmpty) item.destinationName else ""
        )
        // Blue marks rows whose icon has an empty name; all others get the primary text colour.
        viewHolder.sourceView.setTextColorIfChanged(
            when {
                operationItem.icon.name.isEmpty() ->
                    colorFor(viewHolder, R.color.operations_blue)
                else ->
                    colorFor(viewHolder, R.color.text_color_primary)
            }
        )

        // Arrow and destination show only when both names exist, so a single-name row never shows
        // a dangling arrow.
        val isCompilationsVisible = !item.sourceName.isEmpty && item.destinationName.isNotEmpty()

        viewHolder.arrowView.setVisibleOrGone(isCompilationsVisible)
        viewHolder.destinationView.setVisibleOrGone(isCompilationsVisible)

        // Subtitle priority: merchant name, then the repeating label, then the future-reminder
        // label; with none of these the view is hidden.
        if (item.merchantName.isNotEmpty()) {
            viewHolder.merchantView.setTextIfChanged(item.merchantName)
            viewHolder.merchantView.setVisibleOrGone(true)
        } else if (item.isRepeatable()) {
            viewHolder.merchantView.setTextIfChanged(
                viewHolder.merchantView.context.getString(
                    R.string.repeating_operation_feed_subtitle
                )
            )
            viewHolder.merchantView.setVisibleOrGone(true)
        } else if (item.isRemindSource()) {
            viewHolder.merchantView.setTextIfChanged(
                viewHolder.merchantView.context.getString(
                    R.string.future_operation_feed_subtitle
                )
            )
            viewHolder.merchantView.setVisibleOrGone(true)
        } else {
            viewHolder.merchantView.setVisibleOrGone(false)
        }

        // A nonzero secondary amount means two amounts are shown side by side, ordered by sign.
        if (!item.secondaryAmount.isZero()) {
            // With MINUS, from is the main amount and to the secondary; with PLUS it is the
            // reverse, so for PLUS the secondary value goes on the left.
            val fromAmount = if (item.sign == Sign.MINUS) {
                operationItem.formattedAmount
            } else {
                operationItem.formattedSecondaryAmount
            }
            val toAmount = if (item.sign == Sign.PLUS) {
                operationItem.formattedAmount
            } else {
                operationItem.formattedSecondaryAmount
            }
            // alreadyChanged picks the view that gets the full amount styling. The other view is
            // shrunk whole by styleDecimalPart.
            val alreadyChanged = item.sign == Sign.MINUS
            viewHolder.fromPriceView.setVisibleOrGone(true)
            viewHolder.toPriceView.setVisibleOrGone(true)
            if (alreadyChanged) {
                viewHolder.fromPriceView.setTextColorIfChanged(
                    colorFor(viewHolder, R.color.text_color_primary)
                )
                SpannedAmountFormatter.applyAmountStyle(
                    viewHolder.fromPriceView,
                    fromAmount,
                    R.color.operations_decimal_part
                )
                styleDecimalPart(viewHolder.toPriceView, toAmount)
            } else {
                viewHolder.toPriceView.setTextColorIfChanged(
                    colorFor(viewHolder, R.color.text_color_primary)
                )
                SpannedAmountFormatter.applyAmountStyle(
                    viewHolder.toPriceView,
                    toAmount,
                    R.color.operations_decimal_part
                )
                styleDecimalPart(viewHolder.fromPriceView, fromAmount)
            }
        } else {
            // Only one amount is shown when there is no secondary amount
            viewHolder.fromPriceView.setTextColorIfChanged(
                colorFor(
                    viewHolder,
                    if (item.sign == Sign.PLUS) R.color.operation_income
                    else R.color.text_color_primary
                )
            )
            // Income (PLUS) uses income colours for both the whole and decimal parts; anything
            // else uses primary and secondary text colours.
            SpannedAmountFormatter.applyAmountStyle(
                viewHolder.fromPriceView,
                operationItem.formattedAmount,
                if (item.sign == Sign.PLUS) R.color.operation_income_decimal
                else R.color.text_color_secondary
            )
            // The single amount is hidden when it is zero or negative, and the second view is
            // always hidden in this branch.
            viewHolder.fromPriceView.setVisibleOrGone(item.amount > BigDecimal.ZERO)
            viewHolder.toPriceView.setVisibleOrGone(false)
        }

        // Only OperationViewHolder has buttonView, repeatView and creationSourceView; a plain
        // BaseOperationViewHolder skips this block.
        if (viewHolder is OperationViewHolder) {
            // Pending reminders hide the main button. The click listener is set only when the
            // button is shown.
            if (item.isPendingRemind()) {
                viewHolder.buttonView.isVisible = false
            } else {
                viewHolder.buttonView.isVisible = true
                viewHolder.buttonView.setOnDebouncedClickListener {
                    listener.invoke(item)
                }
            }

            viewHolder.repeatView.setVisibleOrGone(item.isRepeating)

            val sourceView = viewHolder.creationSourceView
            // The label is visible for any non-null source, but only SMS gets text; every other
            // source shows an empty label. Light green marks an SMS operation never seen.
            sourceView.setVisibleOrGone(item.creationSource != null)
            if (item.creationSource == OperationSource.SMS) {
                sourceView.setTextIfChanged("SMS")
                sourceView.setTextColorIfChanged(
                    ContextCompat.getColor(
                        viewHolder.itemView.context, if (item.isNeverSeen) {
                            R.color.light_green
                        } else {
                            R.color.operations_source_disabled
                        }
                    )
                )
            } else {
                sourceView.setTextIfChanged("")
            }
        }

        when {
            // Branches are tried in order and the first match wins. For example, a repeatable
            // operation that also has a duplicateDate gets the repeat icon, not the card icon.
            // Reminder icons turn green when never seen or pending.
            item.isRemindSource() || item.parentSource == OperationSource.REMIND -> {
                viewHolder.creationSourceCard.setVisibleOrGone(true)
                viewHolder.creationSourceCard.setImageResource(R.drawable.ic_specify_calendar)

                ImageViewCompat.setImageTintList(
                    viewHolder.creationSourceCard,
                    ColorStateList.valueOf(
                        viewHolder.creationSourceCard.context.getColorCompat(
                            when {
                                item.isNeverSeen || item.isPendingRemind() -> R.color.green_800
                                else -> R.color.grey800
                            }
                        )
                    )
                )
            }
            item.isRepeatable() || item.parentSource == OperationSource.REPEATABLE -> {
                viewHolder.creationSourceCard.setVisibleOrGone(true)
                viewHolder.creationSourceCard.setImageResource(R.drawable.ic_baseline_repeat_24)
                ImageViewCompat.setImageTintList(
                    viewHolder.creationSourceCard,
                    ColorStateList.valueOf(
                        viewHolder.creationSourceCard.context.getColorCompat(
                            R.color.grey800
                        )
                    )
                )

                // The count text is cleared (null) when countOccurrences returns 0 or
                // Int.MAX_VALUE; for 3 it becomes the repeat_count_label string with 3. Whether it
                // shows is decided separately at the end of bindItem.
                viewHolder.repetitionsCountView?.let { repetitionsCountView ->
                    repetitionsCountView.text = item.countOccurrences().takeUnless {
                        it in listOf(0, Int.MAX_VALUE)
                    }?.let {
                        viewHolder.context.getString(R.string.repeat_count_label, it)
                    }
                }
            }
            // Reads duplicateDate through the holder's operation, which is the same item assigned
            // at the top of bindItem.
            viewHolder.operation?.duplicateDate != null -> {
                viewHolder.creationSourceCard.setVisibleOrGone(true)
                viewHolder.creationSourceCard.setImageResource(R.drawable.ic_ms_card)
                ImageViewCompat.setImageTintList(
                    viewHolder.creationSourceCard,
                    ColorStateList.valueOf(
                        viewHolder.creationSourceCard.context.getColorCompat(
                            R.color.lipstick
                        )
                    )
                )
            }
            // Same card icon as the duplicate case but a different tint, so a duplicate that is
            // also from this source shows the duplicate colour.
            item.creationSource == OperationSource.ZENPLUGIN -> {
                viewHolder.creationSourceCard.setVisibleOrGone(true)
                viewHolder.creationSourceCard.setImageResource(R.drawable.ic_ms_card)
                ImageViewCompat.setImageTintList(
                    viewHolder.creationSourceCard,
                    ColorStateList.valueOf(
                        viewHolder.creationSourceCard.context.getColorCompat(
                            R.color.gumbo
                        )
                    )
                )
            }
            // A future charge date with no earlier match gets the calendar icon, green only while
            // never seen.
            item.chargeDate.isFuture() -> {
                viewHolder.creationSourceCard.setVisibleOrGone(true)
                viewHolder.creationSourceCard.setImageResource(R.drawable.ic_specify_calendar)
                ImageViewCompat.setImageTintList(
                    viewHolder.creationSourceCard,
                    ColorStateList.valueOf(
                        viewHolder.creationSourceCard.context.getColorCompat(
                            if (item.isNeverSeen) R.color.green_800
                            else R.color.grey800
                        )
                    )
                )
            }
            else ->
                viewHolder.creationSourceCard.setVisibleOrGone(false)
        }

        // Pending reminders and manually confirmed operations show the today view and the
        // confirm/undo row. Confirm/undo listeners are attached only in this branch; null views
        // are skipped when the layout lacks them.
        if (item.isPendingRemind() || item.isManuallyConfirmed()) {
            viewHolder.remindOperationTodayView?.isVisible = true
            viewHolder.operationButtons?.isVisible = true
            viewHolder.buttonConfirm?.setOnDebouncedClickListener {
                operationConfirmListener(item)
            }
            viewHolder.buttonUndo?.setOnDebouncedClickListener {
                operationUndoListener(item)
            }
        } else {
            viewHolder.remindOperationTodayView?.isVisible = false
            viewHolder.operationButtons?.isVisible = false
        }

        // Visibility comes from hasUpcomingRepeat alone, independent of whether the repeat branch
        // set any count text.
        viewHolder.repetitionsCountView?.isVisible = item.hasUpcomingRepeat
    }

    // Looks up every view once at construction so binding does no searches. Views typed non-null
    // must exist in the inflated layout; the nullable ones may be absent.
    open class BaseOperationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A getter, so it always returns the current itemView's context rather than a stored copy.
         */
        val context: Context get() = itemView.context
        val iconBackgroundView: CategoryIconView = view.findViewById(R.id.iconBackgroundView)
        val sourceView: TextView = view.findViewById(R.id.sourceView)
        val destinationView: TextView = view.findViewById(R.id.destinationView)
        val arrowView: View = view.findViewById<ImageView>(R.id.arrowView)
        val merchantView: TextView = view.findViewById(R.id.merchantView)
        val fromPriceView: TextView = view.findViewById(R.id.fromPriceView)
        val toPriceView: TextView = view.findViewById(R.id.toPriceView)
        val creationSourceCard: ImageView = view.findViewById(R.id.creationSourceCard)
        val operationButtons: View? = view.findViewById(R.id.operationButtons)
        /**
         * buttonConfirm and buttonUndo are searched only inside operationButtons, so both are null
         * whenever that container is missing.
         */
        val buttonConfirm: View? = operationButtons?.findViewById<Button>(R.id.buttonConfirm)
        val buttonUndo: View? = operationButtons?.findViewById<TextView>(R.id.buttonUndo)
        val remindOperationTodayView: View? = view.findViewById(R.id.remindOperationTodayView)
        val repetitionsCountView: TextView? = view.findViewById(R.id.repetitionsCountView)
        var operation: Operation? = null
    }

    // Adds the main button, the repeat marker and the creation-source label; bindItem casts to
    // this type before touching them.
    open class OperationViewHolder(view: View) : BaseOperationViewHolder(view) {
        val buttonView: View = view.findViewById(R.id.buttonView)
        val repeatView: View = view.findViewById<ImageView>(R.id.repeatView)
        val creationSourceView: TextView = view.findViewById(R.id.creationSourceView)
    }
}
