/*
 * Serves one BubblePageView per page position, with the page count supplied from outside through
 * setItemCount. On bind it asks the provider for that position's PageData. It runs the layout
 * engine and amount formatting on the io scheduler and delivers the period and bubble list on the
 * main thread. It passes this to the page view together with callbacks that forward toggles and
 * selections to the listener. Without a provider, binding leaves the page untouched.
 */
package com.lanbevan.statistics.bubbles

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import bubbles.layout.BubbleLayoutEngine
import app.chart.ItemActionListener
import app.chart.ItemPageProvider
import app.chart.PageData
import com.lanbevan.core.utils.dpToPxFloat
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getScreenWidth
import com.lanbevan.statistics.StatisticsResources
import app.resources3.Period
import java.math.BigDecimal
import app.money.MoneyFormatter

class BubblesPageAdapter(
    private val amountFormatter: MoneyFormatter,
    private val bubblePlaceHelper: BubbleLayoutEngine,
    private val dataProvider: ItemPageProvider?,
    private val bubblesListener: ItemActionListener?
) : RecyclerView.Adapter<BubblesPageAdapter.PageViewHolder>() {
    class PageViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Position last bound into this holder; it starts at 0, so a fresh holder's first bind at
         * position 0 is not treated as a page change.
         */
        var boundPosition = 0
    }

    /**
     * Page count set through setItemCount; it stays zero until then, so the adapter shows no
     * pages.
     */
    private var itemCount: Int = 0

    /**
     * Lays out the page's items within the screen width and a 400 dp height, then turns each
     * placed item into a BubbleModel and any grouped remainder into an OtherBubbleModel appended
     * last.
     */
    private fun mapPageData(
        screenWidth: Int,
        adapter: BubblesPageAdapter,
        pageData: PageData
    ): Pair<Period, List<Bubble>> {
        // toInt drops any fraction left after the dp-to-pixel conversion.
        val bubblesAreaSize = 400.dpToPxFloat().toInt()
        // The total handed to the engine is the page's spent amount, not a sum of the input items.
        val bubblesLayoutResult = adapter.bubblePlaceHelper.layout(
            BubbleLayoutEngine.Input(
                width = screenWidth,
                maxHeight = bubblesAreaSize,
                totalAmount = pageData.spentAmount,
                inputItems = pageData.data.map {
                    BubbleLayoutEngine.InputItem(
                        it.id,
                        it.amount
                    )
                }
            )
        )
        val bubblesToShow = mutableListOf<Bubble>()

        // Bubbles follow the layout engine's output order. Every output id must exist in
        // pageData.data, or the !! throws.
        val itemBubbles = bubblesLayoutResult.outputItems.map { layoutItem ->
            val dataItem = pageData.data.find { it.id == layoutItem.id }!!
            // Amounts are rounded half-up to whole units before compact formatting, so 1234.50
            // becomes 1235 and 1234.49 becomes 1234.
            val amount = adapter.amountFormatter.formatCompact(
                dataItem.amount.setScale(0, BigDecimal.ROUND_HALF_UP)
            )
            BubbleModel(
                amount = amount,
                size = layoutItem.size,
                center = layoutItem.center,
                id = dataItem.id,
                icon = dataItem.icon,
                name = dataItem.name,
                expectedAmount = dataItem.expectedAmount?.let {
                    // A missing expected amount stays null instead of being formatted.
                    adapter.amountFormatter.formatCompact(it.setScale(0, BigDecimal.ROUND_HALF_UP))
                },
                color = dataItem.color,
                progressColor = dataItem.progressColor,
                progressPercent = dataItem.progressPercent,
                isActive = dataItem.isActive,
                isLocked = dataItem.isLocked
            )
        }
        bubblesToShow.addAll(itemBubbles)

        // When the engine returns a remainder item, it becomes one bubble placed after all item
        // bubbles and linked back through its first item id.
        bubblesLayoutResult.otherItem?.let { other ->
            val amount = adapter.amountFormatter
                .formatCompact(other.amount.setScale(0, BigDecimal.ROUND_HALF_UP))
            val otherBubble = OtherBubbleModel(
                amount = amount,
                size = other.size,
                center = other.center,
                firstId = other.firstItemId
            )
            bubblesToShow.add(otherBubble)
        }

        // The period spans the page's start and end dates, and toList hands out a read-only copy
        // of the collected bubbles.
        return Pair(Period(pageData.startDate, pageData.endDate), bubblesToShow.toList())
    }

    override fun onBindViewHolder(
        holder: BubblesPageAdapter.PageViewHolder,
        position: Int
    ) {
        dataProvider?.let { provider ->
            val screenWidth = holder.itemView.context.getScreenWidth()

            // True when a recycled holder lands on a new position; for example, a holder last at 2
            // bound at 3.
            val viewPagerDidScrollPage = holder.boundPosition != position
            holder.boundPosition = position

            with(holder.itemView as BubblePageView) {
                if (viewPagerDidScrollPage) {
                    // Page switched: cover it with the app background color
                    val appBackgroundColor =
                        holder.itemView.context.getColorCompat(StatisticsResources.app_background_color)
                    // This happens only on a position change; rebinding the same position leaves
                    // the foreground as it is.
                    this.foreground = ColorDrawable(appBackgroundColor)
                }

                // Built here but not subscribed to; the chain is handed to setData along with the
                // callbacks.
                val pageObservable: Observable<Pair<Period, List<Bubble>>> = provider.getItemPage(position)
                    .map { mapPageData(screenWidth, this@BubblesPageAdapter, it) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                // Both callbacks reorder their arguments to the listener's period-first order, and
                // a null listener silently drops them.
                setData(pageObservable, { id, period, isChecked ->
                    bubblesListener?.onItemToggled(
                        period,
                        id,
                        isChecked
                    )
                }, { id, period ->
                    bubblesListener?.onItemSelected(
                        period,
                        id
                    )
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {

        // Each page is exactly one screen wide and takes the parent's full height.
        val bubblePageView: View = BubblePageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                parent.context.getScreenWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return PageViewHolder(bubblePageView)
    }

    /**
     * notifyDataSetChanged rebinds the visible pages, and each bind requests its page from the
     * provider again.
     */
    fun setItemCount(count: Int) {
        itemCount = count
        notifyDataSetChanged()
    }

    override fun getItemCount() = itemCount
}
