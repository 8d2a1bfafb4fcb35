/*
 * Splits a flat category list into pages of itemsPerPage and serves each page as a
 * CategoriesFragment wired to the given handlers. getItem slices the list and records the fragment
 * under its page position, and destroyItem removes it, so the sparse array holds only the pages
 * that are alive. setData refreshes those pages in place when the page count is unchanged and
 * otherwise has the pager rebuild them. findCategoryAt forwards a touch point to the fragment at a
 * page.
 */
package com.lanbevan.core.operation.edit.paging

import android.graphics.Bitmap
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import kotlin.math.ceil
import app.budget.ui.Category

class CategoryViewPagerAdapter(
    fm: FragmentManager,
    var itemsPerPage: Int,
    private val mode: CategoriesFragmentMode,
    private val clickHandler: (Category) -> Unit,
    private val lockedClickHandler: (Category) -> Unit = {},
    private val bitmapHandler: ((Category, Bitmap) -> Unit)? = null
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items: MutableList<Category> = mutableListOf()
    private val fragments = SparseArray<CategoriesFragment>()
    // Stays true until the first non-empty setData; while it is true, every setData ends in
    // notifyDataSetChanged.
    private var dirty = true

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }

    // Page p covers indices from p*itemsPerPage up to, but not including, min(size, p*itemsPerPage
    // + itemsPerPage). For example, with 10 items and 4 per page, page 2 gets indices 8 and 9. The
    // slice is a subList view of items.
    override fun getItem(position: Int): Fragment {
        val startPosition = position * itemsPerPage
        val end = startPosition + itemsPerPage
        val to = if (items.size <= end) items.size else end

        val fragment = CategoriesFragment.create().apply {
            configure(
                items.subList(startPosition, to),
                clickHandler,
                lockedClickHandler,
                bitmapHandler,
                mode
            )

        }

        fragments.put(position, fragment)

        return fragment
    }

    fun setData(data: List<Category>) {
        // Must be read before items is replaced. For example, going from 8 items to 7 with 4 per
        // page gives 2 pages both times, so the pages update in place and page 1 now holds indices
        // 4 to 6.
        val oldPageCount = getPageCount(items.size)
        items.clear()
        items.addAll(data)
        // the first non-empty data set always rebuilds all pages
        if (dirty && items.isNotEmpty()) {
            notifyDataSetChanged()
            dirty = false
        }
        val newPageCount = getPageCount(items.size)
        // with an unchanged page count the existing pages are updated in place
        if (!dirty && oldPageCount == newPageCount) {
            try {
                for (i in (0 until fragments.size())) {
                    val position = fragments.keyAt(i)
                    val fragment = fragments[position]
                    val startPosition = position * itemsPerPage
                    val end = startPosition + itemsPerPage
                    val to = if (items.size <= end) items.size else end
                    fragment.updateCategories(items.subList(startPosition, to))
                }
            } catch (e: Throwable) {
                notifyDataSetChanged()
            }
        } else {
            notifyDataSetChanged()
        }

    }

    // Rounds up, so 9 items at 4 per page give 3 pages, and 0 items give 0 pages.
    private fun getPageCount(size: Int): Int = ceil(size.toDouble() / itemsPerPage.toDouble()).toInt()

    override fun getCount(): Int {
        return getPageCount(items.size)
    }

    // POSITION_NONE makes the pager recreate its pages on every data change
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    // page state is not kept
    override fun saveState(): Parcelable? {
        return null
    }

    // Returns null when no live fragment is recorded for that page.
    fun findCategoryAt(position: Int, x: Float, y: Float): Category? = fragments[position]?.findCategoryAt(x, y)
}
