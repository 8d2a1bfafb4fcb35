/*
 * Shows a list of categories, each with its name, its icon and a check mark when selected, and
 * turns a row tap into either a create request or a selection by id. The list is a plain mutable
 * property and the adapter never notifies itself, so whoever assigns categories must also send
 * change notifications, as CategoriesDelegate does with a DiffUtil result.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import category.Category
import app.resources2.IdRes
import app.resources2.LayoutRes
import com.lanbevan.core.view.CategoryIconView

class CategoryListAdapter(
    private val onSelectCategory: (String) -> Unit,
    private val onCreateCategory: () -> Unit
) : RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val nameView: TextView = itemView.findViewById(IdRes.nameView)
        val iconView: CategoryIconView = itemView.findViewById(IdRes.iconBackgroundView)
        val checkView: ImageView = itemView.findViewById(IdRes.checkView)
    }

    var categories: List<Category> = listOf()

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.apply {
            nameView.text = category.name
            iconView.setIcon(category.icon)
            checkView.visibility = if (category.isSelected) View.VISIBLE else View.GONE

            // The listener is replaced on every bind and captures the category bound at that
            // moment, so a recycled row reports its current category; rows flagged isAddNew call
            // onCreateCategory and never pass an id.
            itemView.setOnClickListener {
                if (category.isAddNew) {
                    onCreateCategory()
                } else {
                    onSelectCategory(category.id)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(
                LayoutRes.item_category_new,
                parent,
                false
            )
        return CategoryViewHolder(itemView)
    }

    override fun getItemCount() = categories.size
}
