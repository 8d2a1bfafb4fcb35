/*
 * Holds the views of one row built from the two-small-buttons binding. It exposes both button
 * bindings and, for each one, its icon, label and background icon, so the delegate can bind them
 * without looking them up again.
 */
package com.lanbevan.advices.tools.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ToolsTwoSmallButtonsBinding

class DefaultToolsViewHolder(
    binding: ToolsTwoSmallButtonsBinding
) : RecyclerView.ViewHolder(binding.root) {

    val firstBtn = binding.firstBtn
    val secondBtn = binding.secondBtn

    val firstIcon: ImageView = firstBtn.toolsBtnIcon
    val firstText: TextView = firstBtn.toolsBtnText
    val firstBackgroundIcon: ImageView = firstBtn.backgroundToolsBtnIcon

    val secondIcon: ImageView = secondBtn.toolsBtnIcon
    val secondText: TextView = secondBtn.toolsBtnText
    val secondBackgroundIcon: ImageView = secondBtn.backgroundToolsBtnIcon
}
