/*
 * Renders one full-width article card in the feed. The adapter picks this delegate for
 * OneBigArticle items through isForViewType, and onCreateViewHolder inflates the card layout.
 * onBindViewHolder then loads the article html into the card's web view and sets its badges. Taps
 * on the web view and on the partner label both go to the same clickListener, with the article id,
 * url, adapter position and premium flag.
 */
package com.lanbevan.advices.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.updateMarginParams
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import databinding.OneBigArticleBinding
import app.article.FeedItem
import app.article.OneBigArticle

class OneBigArticleAdapterDelegate(
    private val clickListener: (Long, String, Int, Boolean) -> Unit
) : AbsListItemAdapterDelegate<OneBigArticle, FeedItem, OneBigArticleAdapterDelegate.OneBigArticleViewHolder>() {

    override fun onBindViewHolder(item: OneBigArticle, holder: OneBigArticleViewHolder, payloads: MutableList<Any>) {
        val oneBigArticle = item.article
        val isPremium = oneBigArticle.hasPremiumContent
        val isLock = oneBigArticle.isLocked
        // The chain sets data and the tap listener before loadHtml runs. The position passed in is
        // the holder's adapter position at bind time.
        holder.articleWebView
            .setUseLegacyListener(false)
            .setArticleData(
                oneBigArticle.articleId,
                oneBigArticle.html,
                oneBigArticle.url,
                holder.adapterPosition,
                oneBigArticle.hasPremiumContent)
            .setOnTapWithFlagListener(clickListener)
            .loadHtml()

        // Margin comes from the item, so each article can set its own horizontal inset.
        updateCardView(holder, oneBigArticle.margin)
        // The stroke follows the premium flag and the icon follows the lock flag, each set on its
        // own. A premium article that is not locked shows the stroke without the icon.
        holder.stroke.visibility = if (isPremium) View.VISIBLE else View.GONE
        holder.platinumIcon.visibility = if (isLock) View.VISIBLE else View.GONE
        holder.partnerLabel.visibility = if (oneBigArticle.isPartnerContent) View.VISIBLE else View.GONE
        // This handler reads holder.adapterPosition when the label is tapped, not when the holder
        // is bound.
        holder.partnerLabel.setOnDebouncedClickListener {
            clickListener(oneBigArticle.articleId, oneBigArticle.url, holder.adapterPosition, oneBigArticle.hasPremiumContent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): OneBigArticleViewHolder {
        val binding = OneBigArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OneBigArticleViewHolder(binding)
    }

    /**
     * Only the left and right margins are set here; top and bottom are not touched.
     */
    private fun updateCardView(holder: OneBigArticleViewHolder, margin: Int) {
        holder.card.updateMarginParams { leftMargin = margin; rightMargin = margin }
    }

    /**
     * The delegate is chosen by the item's type alone; the list and position are not used.
     */
    override fun isForViewType(item: FeedItem, items: MutableList<FeedItem>, position: Int): Boolean {
        return item is OneBigArticle
    }

    /**
     * Looks up the card's views once per holder, so rebinding a recycled holder reuses them.
     */
    class OneBigArticleViewHolder(binding: OneBigArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        val articleWebView = binding.articleWebView
        val card = binding.card
        val stroke = binding.stroke
        val platinumIcon = binding.platinumIcon
        val partnerLabel = binding.partnerLabel
    }
}
