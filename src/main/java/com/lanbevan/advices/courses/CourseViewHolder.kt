/*
 * Holds the root view of an inflated course loading item binding.
 */
package com.lanbevan.advices.courses

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CourseLoadingItemBinding

class CourseViewHolder(binding: CourseLoadingItemBinding) :
    RecyclerView.ViewHolder(binding.root)
