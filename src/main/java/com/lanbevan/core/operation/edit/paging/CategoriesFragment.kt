/*
 * Shows one page of categories in a four-column vertical grid and maps a touch point back to the
 * category under it. Callers set the list, handlers and mode through configure before the fragment
 * attaches. onAttach builds the adapter from the mode and bitmap handler, and onCreateView gives
 * the adapter the stored list. updateCategories then swaps the list in both places, which needs
 * onAttach to have run first.
 */
package com.lanbevan.core.operation.edit.paging

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.operation.edit.CategoryAdapter
import resources.R
import app.budget.ui.Category

class CategoriesFragment : BaseFragment() {

    companion object {
        fun create() = CategoriesFragment()
    }

    private val gridLayoutManager: RecyclerView.LayoutManager =
        GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false)

    /**
     * Created in onAttach, so updateCategories called before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: CategoryAdapter

    private var clickHandler: ((Category) -> Unit)? = null

    private var lockedClickHandler: ((Category) -> Unit)? = null

    /**
     * Kept in step with the adapter so findCategoryAt can index it by adapter position.
     */
    private var categories: List<Category> = emptyList()

    private var bitmapHandler: ((Category, Bitmap) -> Unit)? = null
    
    private var mode: CategoriesFragmentMode = CategoriesFragmentMode.OPERATION

    /**
     * Takes a point in the RecyclerView's coordinates and finds the child view under it, then that
     * holder's adapter position. NO_POSITION (-1) is dropped. Returns null if there is no view, no
     * child at the point, or no bound position.
     */
    fun findCategoryAt(x: Float, y: Float): Category? =
        view
            ?.findViewById<RecyclerView>(R.id.categoryPickerRecyclerView)
            ?.findChildViewUnder(x, y)
            ?.let {
                view?.findViewById<RecyclerView>(R.id.categoryPickerRecyclerView)
                    ?.findContainingViewHolder(it)?.adapterPosition
            }
            ?.takeIf { it >= 0 }
            ?.let { categories[it] }

    /**
     * Only stores the values. The mode and bitmap handler reach the adapter in onAttach, and the
     * list reaches it in onCreateView, so a later call changes nothing already shown. The click
     * handlers differ: they are read on each click.
     */
    fun configure(
        categories: List<Category>,
        clickHandler: (Category) -> Unit,
        lockedClickHandler: (Category) -> Unit,
        bitmapHandler: ((Category, Bitmap) -> Unit)?,
        mode: CategoriesFragmentMode
    ) {

        this.categories = categories
        this.clickHandler = clickHandler
        this.lockedClickHandler = lockedClickHandler
        this.bitmapHandler = bitmapHandler
        this.mode = mode
    }

    fun updateCategories(categories: List<Category>) {

        this.categories = categories

        recyclerViewAdapter.setCategories(categories)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // These wrappers read the fields when a click arrives, so handlers set after attach still
        // apply, and a null handler makes the click do nothing.
        recyclerViewAdapter = CategoryAdapter(
            { clickHandler?.invoke(it) },
            { lockedClickHandler?.invoke(it) },
            bitmapHandler,
            mode
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_categories_page, container, false)

        view.findViewById<RecyclerView>(R.id.categoryPickerRecyclerView).layoutManager = gridLayoutManager
        view.findViewById<RecyclerView>(R.id.categoryPickerRecyclerView).adapter = recyclerViewAdapter
        // Runs for every new view, so a page the pager recreates is filled again.
        recyclerViewAdapter.setCategories(categories)

        return view
    }
}
