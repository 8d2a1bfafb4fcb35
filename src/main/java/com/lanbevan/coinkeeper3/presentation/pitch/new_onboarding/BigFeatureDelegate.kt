/*
 * Binds a FeatureItem into the large feature layout without a rating: the icon is set or cleared,
 * the title is shown with its whitespace collapsed, and the subtitle is shown as it is.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItem
import com.lanbevan.coinkeeper3.utils.extensions.setImageResourceOrClear
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.domain.utils.StringUtils
import app.resources2.IdRes
import app.resources2.LayoutRes

class BigFeatureDelegate : LayoutItemDelegate<FeatureItem, FeatureItem>(
    LayoutRes.item_pitch_feature_big_no_rating,
    FeatureItem::class.java,
) {
    override fun bindViewHolder(item: FeatureItem, viewHolder: ItemViewHolder) {
        // The lock image is hidden for every item. Each lookup uses !!, so a layout missing one of
        // these ids throws during bind.
        viewHolder.itemView.findViewById<ImageView>(IdRes.bigPictureLockView)!!.visibility = View.GONE
        viewHolder.itemView.findViewById<ImageView>(IdRes.bigPictureIconView)!!.setImageResourceOrClear(item.icon)
        viewHolder.itemView.findViewById<TextView>(IdRes.bigPictureDescriptionTextView)!!.text =
            StringUtils.collapseWhitespace(item.title)
        viewHolder.itemView.findViewById<TextView>(IdRes.bigPictureSubtitleTextView)!!.text = item.subtitle
    }
}
