package com.lanbevan.core.operation.edit

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.budget.ui.Category
import com.lanbevan.core.operation.edit.paging.CategoriesFragmentMode

/**
 * The category cells of a picker page; the mode gives the cell layout, and the overview mode binds
 * through OverviewViewHolder, the others through OperationViewHolder.
 */
class CategoryAdapter(
    private val onClick: (Category) -> Unit,
    private val onLockedClick: (Category) -> Unit = {},
    private val iconTouchListener: ((Category, Bitmap) -> Unit)? = null,
    private val mode: CategoriesFragmentMode = CategoriesFragmentMode.OPERATION
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var categories: List<Category> = emptyList()

    fun setCategories(categories: List<Category>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(mode.viewId, parent, false)
        return if (mode == CategoriesFragmentMode.OVERVIEW) OverviewViewHolder(view) else OperationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        when (holder) {
            is OverviewViewHolder -> holder.bind(category, onClick, onLockedClick, iconTouchListener)
            is OperationViewHolder -> holder.bind(category, onClick, onLockedClick, iconTouchListener)
        }
    }
}
