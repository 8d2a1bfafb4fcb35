/*
 * Renders a row of two article cards, where the right slot may be empty. Each side is bound the
 * same way: bindArticle loads its ArticleInfo into that card's web view, and the premium, lock and
 * partner flags toggle the stroke, icon and label. Both cards send taps to the one clickListener
 * with the same row position, so the callback tells them apart by article id and url.
 */
package com.lanbevan.advices.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.advices.AdvicesWebView
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import databinding.TwoSmallArticlesBinding
import app.article.ArticleInfo
import app.article.FeedItem
import app.article.TwoSmallArticle

class TwoSmallArticlesAdapterDelegate(
    private val clickListener: (Long, String, Int, Boolean) -> Unit
) : AbsListItemAdapterDelegate<TwoSmallArticle, FeedItem, TwoSmallArticlesAdapterDelegate.TwoSmallArticlesViewHolder>() {

    /**
     * Used for both sides. The caller passes the position, so both web views report the row's
     * adapter position and not a position for each card.
     */
    private fun bindArticle(view: AdvicesWebView, article: ArticleInfo, position: Int) {
        view.setUseLegacyListener(false)
            .setArticleData(
                article.articleId,
                article.html,
                article.url,
                position,
                article.hasPremiumContent
            )
            .setOnTapWithFlagListener(clickListener)
            .loadHtml()
    }

    override fun onBindViewHolder(item: TwoSmallArticle, holder: TwoSmallArticlesViewHolder, payloads: MutableList<Any>) {
        val leftArticle = item.firstArticle
        val isLeftPremium = leftArticle.hasPremiumContent
        val isLeftLock = leftArticle.isLocked

        // The first article is not nullable, so the left card is filled on every bind and never
        // hidden here.
        bindArticle(holder.leftArticleWebView, leftArticle, holder.adapterPosition)
        holder.leftStroke.visibility = if (isLeftPremium) View.VISIBLE else View.GONE
        holder.leftPlatinumIcon.visibility = if (isLeftLock) View.VISIBLE else View.GONE
        holder.leftPartnerLabel.visibility = if (leftArticle.isPartnerContent) View.VISIBLE else View.GONE
        // This handler reads adapterPosition at tap time, so it reports the row's position when
        // the label is tapped.
        holder.leftPartnerLabel.setOnDebouncedClickListener {
            clickListener(leftArticle.articleId, leftArticle.url, holder.adapterPosition, leftArticle.hasPremiumContent)
        }

        // Rows built from an odd number of articles can leave this slot null.
        val rightArticle = item.secondArticle

        if (rightArticle != null) {
            val isRightPremium = rightArticle.hasPremiumContent
            val isRightLock = rightArticle.isLocked

            // Visibility is set back to VISIBLE on each bind that has a right article, because a
            // recycled holder may have hidden the card for a one-article row.
            holder.rightCard.root.visibility = View.VISIBLE
            holder.rightStroke.visibility = if (isRightPremium) View.VISIBLE else View.GONE
            holder.rightPlatinumIcon.visibility = if (isRightLock) View.VISIBLE else View.GONE
            holder.rightPartnerLabel.visibility = if (rightArticle.isPartnerContent) View.VISIBLE else View.GONE
            bindArticle(holder.rightArticleWebView, rightArticle, holder.adapterPosition)
            holder.rightPartnerLabel.setOnDebouncedClickListener {
                clickListener(rightArticle.articleId, rightArticle.url, holder.adapterPosition, rightArticle.hasPremiumContent)
            }
        } else {
            // Only the card root is hidden. Its web view, badges and label keep their state from
            // any earlier bind.
            holder.rightCard.root.visibility = View.GONE
        }
    }

    override fun isForViewType(item: FeedItem, items: MutableList<FeedItem>, position: Int): Boolean {
        return item is TwoSmallArticle
    }

    override fun onCreateViewHolder(parent: ViewGroup): TwoSmallArticlesViewHolder {
        val binding = TwoSmallArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TwoSmallArticlesViewHolder(binding)
    }

    /**
     * Both cards are nested bindings with the same child views, so each side exposes the same
     * stroke, icon, web view and label.
     */
    class TwoSmallArticlesViewHolder(binding: TwoSmallArticlesBinding) : RecyclerView.ViewHolder(binding.root) {
        val leftCard = binding.leftBigCard
        val rightCard = binding.rightBigCard
        val rightStroke = rightCard.stroke
        val leftStroke = leftCard.stroke
        val rightPlatinumIcon = rightCard.platinumIcon
        val leftPlatinumIcon = leftCard.platinumIcon
        val leftArticleWebView = leftCard.articleWebView
        val rightArticleWebView = rightCard.articleWebView
        val leftPartnerLabel = leftCard.partnerLabel
        val rightPartnerLabel = rightCard.partnerLabel
    }
}
