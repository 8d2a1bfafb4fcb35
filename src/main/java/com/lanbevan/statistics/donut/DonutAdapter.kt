/*
 * Feeds a RecyclerView with one square donut chart per page position, with each page's data
 * streamed from DonutPageViewModel. onCreateViewHolder builds the DonutDiagram and
 * onBindViewHolder subscribes to that position's page stream, taking only its first emission on
 * the main thread. BindDataConsumer passes the sections and a derived key to the view when it
 * implements SegmentsListener. Subscriptions collect in one adapter-wide container until
 * clearDisposables runs, and the page count comes only from setItemCount.
 */
package com.lanbevan.statistics.donut

import io.reactivex.rxkotlin.addTo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources3.Log2
import app.statistics.model.CategoryFilter
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getScreenWidth
import com.lanbevan.domain.AppState
import com.lanbevan.statistics.DrawableIds
import com.lanbevan.statistics.StatisticsResources
import io.reactivex.functions.Consumer

class DonutAdapter(private val pageViewModel: DonutPageViewModel): RecyclerView.Adapter<DonutAdapter.DonutViewHolder>() {

    private var itemCount: Int = 0

    override fun onBindViewHolder(holder: DonutViewHolder, position: Int) {
        // binds only the first emitted page data; errors go to ErrorLogger
        holder.pending?.let { disposables.remove(it) }
        // firstOrError turns a stream that completes without emitting into a
        // NoSuchElementException, so an empty page also ends up in the error consumer.
        val dataDisposable = pageViewModel.getPageData(position)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe(BindDataConsumer(holder, this), ErrorLogger)

        // Every bind adds its subscription to one adapter-wide container; the owner must call
        // clearDisposables to release them, and a rebound holder drops its earlier one.
        dataDisposable.addTo(disposables)
        holder.pending = dataDisposable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonutViewHolder {
        val context = parent.context
        val donutView = DonutDiagram(context)

        // Width and height both equal the screen width, so a 1080-pixel-wide screen gives a 1080
        // by 1080 chart.
        val size = context.getScreenWidth()
        donutView.layoutParams = ViewGroup.LayoutParams(size, size)

        with(donutView) {
            setHoleColor(context.getColorCompat(StatisticsResources.app_background_color))

        }

        // Only the all-categories filter gets the gradient borders and the Large size; every other
        // filter keeps the diagram's defaults.
        if (pageViewModel.type == CategoryFilter.AllCategoriesFilter) {
            donutView.topBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableIds.bg_to_transparent)
            donutView.bottomBorder = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, DrawableIds.transparent_to_bg)
            donutView.sizeType = DonutDiagram.SizeType.Large
        }

        return DonutViewHolder(donutView)
    }

    /**
     * notifyDataSetChanged rebinds every visible holder, and each rebind starts a fresh
     * subscription for its position.
     */
    fun setItemCount(itemCount: Int) {
        this.itemCount = itemCount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Builds the same string as DonutPageData.toCacheKey: amount, both dates' toString and the
     * section list's hash, joined with no separator.
     */
    private fun buildDataKey(data: DonutPageData): String {
        return data.spentAmount.toString() + data.startDate + data.endDate + data.data.hashCode()
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * clear disposes every held subscription but leaves the container usable for later binds.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    class DonutViewHolder(view: View): RecyclerView.ViewHolder(view) {

        /**
         * Holds the holder's latest subscription so that a rebind can remove it, and
         * CompositeDisposable.remove also disposes it.
         */
        var pending: io.reactivex.disposables.Disposable? = null
    }

    /**
     * Handles data from the ViewModel to bind to the ViewHolder
     */
    class BindDataConsumer(private val holder: DonutViewHolder, private val adapter: DonutAdapter): Consumer<DonutPageData> {

        /**
         * Views that do not implement SegmentsListener ignore the data without an error.
         */
        override fun accept(data: DonutPageData) {
            (holder.itemView as? SegmentsListener)?.onSegmentsUpdated(data.data, adapter.buildDataKey(data))
        }
    }

    object ErrorLogger: Consumer<Throwable> {

        override fun accept(t: Throwable) {
            logError(t)
        }

        // rethrows while the flag is set, otherwise only logs
        fun logError(error: Throwable) {
            if (AppState.instance.isFirstFlag) throw error
            Log2.error(error)
        }
    }
}
