/*
 * Feeds string suggestions into a one-line dropdown for EditAccountActivity. Whenever a row is
 * rendered, it resizes the row's parent to wrap its content and tints the parent once.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lanbevan.coinkeeper3.utils.extensions.getParentView
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.setBackgroundTint
import app.resources2.ColorRes

class EditAccountSuggestionsAdapter(activity: EditAccountActivity, list: List<String>) : ArrayAdapter<String>(activity, android.R.layout.simple_dropdown_item_1line, list) {
  private val tintColor: Int
  private var tinted = false
  init {
    // The color is resolved once here and reused for the tint.
    tintColor = activity.getColorCompat(ColorRes.day_white_night_feed_hint_bg)
  }
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = super.getView(position, convertView, parent)
    // When getParentView returns null, the row comes back unchanged.
    parent.getParentView()?.let { parentView: View ->
      with(parentView.layoutParams) {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Assigning layoutParams back makes the view apply the new height.
        parentView.layoutParams = this
      }
      // The dropdown background is tinted only once
      if (!tinted) {
        parentView.setBackgroundTint(tintColor)
        tinted = true
      }
    }
    return view
  }
}
