package com.lanbevan.core.recycler.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of one inflated item layout (LayoutItemDelegate); binders reach the views through itemView. */
open class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
