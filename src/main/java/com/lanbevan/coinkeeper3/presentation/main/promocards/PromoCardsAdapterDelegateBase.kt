/*
 * Provides shared binding for promo cards that render HTML through a web-view wrapper inside a
 * RecyclerView. Subclasses supply the concrete holder's views and decide per card whether the card
 * view is visible. This class casts the item, wires the click, show and idle callbacks into the
 * wrapper, and loads the HTML and aspect ratio. Only after all of that does it ask the wrapper to
 * show. The three checker functions from the constructor are passed unchanged to every bound
 * wrapper.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardWebPromoCardViewWrapper
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.model.promocards.StoriesCard
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/* ktlint-disable package-name */
/* ktlint-disable import-ordering */
abstract class PromoCardsAdapterDelegateBase(
    private val clickListener: (String, PromoCard, Int) -> Unit,
    private val showListener: (PromoCard, Int) -> Unit,
    _parentIdleCheck: () -> Boolean,
    _externalShowCheckSignal: () -> Observable<Any>,
    _carouselShowReported: () -> Boolean,
) : AbsListItemAdapterDelegate<StoriesCard, StoriesCard, PromoCardsAdapterDelegateBase.PromoCardViewHolder>() {
    private var parentIdleCheck = _parentIdleCheck
    private var externalShowCheckSignal = _externalShowCheckSignal
    private val carouselShowReported = _carouselShowReported

    abstract class PromoCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val promoCardWrapper: PromoCardWebPromoCardViewWrapper
        abstract val detailsView: View
        abstract val cardView: View
    }

    abstract fun isCardVisible(card: StoriesCard): Boolean

    override fun onBindViewHolder(item: StoriesCard, holder: PromoCardViewHolder, payloads: List<Any>) {
        // This cast relies on isForViewType accepting only PromoCard items; any other StoriesCard here would
        // throw ClassCastException.
        val promoCard = item as PromoCard
        holder.cardView.isVisible = isCardVisible(promoCard)
        with(holder.promoCardWrapper) {
            // adapterPosition is read when the callback fires, not at bind time. It therefore
            // follows the row after list changes, and it can be RecyclerView.NO_POSITION (-1) if
            // the holder is no longer bound.
            setListener { clickListener(it, promoCard, holder.adapterPosition) }
            loadHtml(promoCard.html)
            showListener = { this@PromoCardsAdapterDelegateBase.showListener(promoCard, holder.adapterPosition) }
            this.parentIdleCheck = this@PromoCardsAdapterDelegateBase.parentIdleCheck
            this.externalShowCheckSignal = this@PromoCardsAdapterDelegateBase.externalShowCheckSignal
            setAspectRatio(promoCard.aspectRatio)
            // выставление флага о репорте о показе
            this.carouselShowReported = this@PromoCardsAdapterDelegateBase.carouselShowReported
            // попытка запроса на показ
            requestShow()
        }
        // Details show only for premium content on a non-platinum card; for example,
        // hasPremiumContent true with isPlatinum() false gives visible, and any other combination
        // hides the view.
        holder.detailsView.isVisible = promoCard.hasPremiumContent && !promoCard.isPlatinum()
    }

    override fun isForViewType(item: StoriesCard, items: MutableList<StoriesCard>, position: Int): Boolean = item is PromoCard
}
