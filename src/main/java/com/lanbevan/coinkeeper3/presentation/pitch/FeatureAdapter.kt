/*
 * Shows a fixed list of feature items in a RecyclerView, choosing per item between a regular row
 * and a large-picture row. The adapter registers two delegates with the adapter-delegates
 * library's manager. For each position the manager asks each delegate's isForViewType, then routes
 * view-holder creation and binding to the delegate that claims it. The isBigIcon flag splits items
 * between the two delegates, so each item matches exactly one of them. Both delegates bind the
 * same way: icon, title and subtitle come from the item, and an inactive item shows its lock view
 * and dims its title and icon.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.utils.extensions.setImageResourceOrClear
import com.lanbevan.core.utils.getViewLayoutInflater
import com.lanbevan.core.utils.setVisibleOrGone
import app.resources2.IdRes
import app.resources2.LayoutRes

class FeatureAdapter(itemsList: List<FeatureItem>) : ListDelegationAdapter<List<FeatureItem>>() {

    /**
     * Both delegates must be registered before the items are assigned and the change is announced;
     * otherwise a position could be bound with no delegate to claim it.
     */
    init {
        addFeatureDelegate()
        addBigFeatureDelegate()
        items = itemsList
        notifyDataSetChanged()
    }

    private fun addBigFeatureDelegate() {
        delegatesManager.addDelegate(BIG_FEATURE_VIEW_TYPE, BigFeatureDelegate())
    }

    private fun addFeatureDelegate() {
        delegatesManager.addDelegate(FEATURE_VIEW_TYPE, FeatureDelegate())
    }

    companion object {
        /**
         * View type keys passed to the delegates manager; they only need to differ from each
         * other.
         */
        private const val FEATURE_VIEW_TYPE = 0
        private const val BIG_FEATURE_VIEW_TYPE = 2
    }

    class FeatureDelegate : AdapterDelegate<List<FeatureItem>>() {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = parent.getViewLayoutInflater().inflate(
                LayoutRes.item_pitch_feature, parent, false
            )

            return FeatureViewHolder(itemView)
        }

        /**
         * Claims every item without a big icon, so together with BigFeatureDelegate each position
         * is covered exactly once.
         */
        override fun isForViewType(items: List<FeatureItem>, position: Int): Boolean =
            !items[position].isBigIcon

        override fun onBindViewHolder(
            items: List<FeatureItem>,
            position: Int, holder: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            // The cast holds because the manager only gives this delegate holders created by its
            // own onCreateViewHolder.
            val regularHolder = holder as FeatureViewHolder

            val item = items[position]
            regularHolder.iconView.setImageResourceOrClear(item.icon)
            regularHolder.lockView.setVisibleOrGone(!item.isActive)
            regularHolder.titleView.text = item.title
            // An inactive feature renders at 30% opacity: isActive = false gives alpha 0.3 on both
            // title and icon, while the lock view becomes visible.
            val alpha = if (item.isActive) 1f else 0.3f
            regularHolder.titleView.alpha = alpha
            regularHolder.iconView.alpha = alpha
            regularHolder.subTitleView.text = item.subtitle
        }
    }

    class BigFeatureDelegate : AdapterDelegate<List<FeatureItem>>() {

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val bigItemView =
                parent.getViewLayoutInflater().inflate(
                    LayoutRes.item_pitch_feature_big_no_rating, parent, false
                )

            return BigFeatureViewHolder(bigItemView)
        }

        override fun isForViewType(items: List<FeatureItem>, position: Int): Boolean =
            items[position].isBigIcon

        override fun onBindViewHolder(
            items: List<FeatureItem>,
            position: Int, holder: RecyclerView.ViewHolder,
            payloads: List<Any>
        ) {
            val bigHolder = holder as BigFeatureViewHolder

            val item = items[position]

            bigHolder.bigPictureIconView.setImageResourceOrClear(item.icon)
            bigHolder.bigPictureLockView.setVisibleOrGone(!item.isActive)
            bigHolder.bigPictureDescriptionView.text = item.title
            val alpha = if (item.isActive) 1f else 0.3f
            bigHolder.bigPictureDescriptionView.alpha = alpha
            bigHolder.bigPictureIconView.alpha = alpha
            bigHolder.bigPictureSubtitleView.text = item.subtitle
        }
    }

    /**
     * Looks up the child views once per inflated row, so binding does not repeat findViewById.
     */
    class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView = itemView.findViewById(IdRes.iconView)
        val lockView: View = itemView.findViewById(IdRes.lockView)
        val titleView: TextView = itemView.findViewById(IdRes.titleView)
        val subTitleView: TextView = itemView.findViewById(IdRes.subTitleView)
    }

    class BigFeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bigPictureIconView: ImageView = itemView.findViewById(IdRes.bigPictureIconView)
        val bigPictureLockView: View = itemView.findViewById(IdRes.bigPictureLockView)
        val bigPictureDescriptionView: TextView =
            itemView.findViewById(IdRes.bigPictureDescriptionTextView)
        val bigPictureSubtitleView: TextView =
            itemView.findViewById(IdRes.bigPictureSubtitleTextView)
    }
}
