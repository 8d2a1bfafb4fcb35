/*
 * Exposes the card, web view and partner button of one inflated course card binding so an adapter
 * can bind each row; container stays private.
 */
package com.lanbevan.advices.courses

import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.advices.AdvicesWebView
import app.ui.binding.CourseCardItemBinding

class CoursesViewHolder(binding: CourseCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val card: CardView = binding.card

    private val container: View = binding.container

    val webView: AdvicesWebView = binding.webView

    val partnerLabel: Button = binding.partnerLabel
}
