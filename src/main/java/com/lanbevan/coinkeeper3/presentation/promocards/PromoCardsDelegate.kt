/*
 * Provides the promo card item type for an adapter built on PromoCardsAdapterDelegateBase and
 * forwards all five callbacks to that base unchanged. This delegate decides whether a card is
 * visible and inflates item_promo_card. Its holder hands the base class the wrapper, stroke and
 * icon views it works with.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.main.promocards.PromoCardsAdapterDelegateBase
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.model.promocards.StoriesCard
import app.resources2.IdRes
import app.resources2.LayoutRes

class PromoCardsDelegate(
    clickListener: (String, PromoCard, Int) -> Unit,
    showListener: (PromoCard, Int) -> Unit,
    parentIdleCheck: () -> Boolean,
    externalShowCheckSignal: () -> Observable<Any>,
    carouselShowReported: () -> Boolean
) : PromoCardsAdapterDelegateBase(clickListener, showListener, parentIdleCheck, externalShowCheckSignal, carouselShowReported) {

    /**
     * Every card given here must be a PromoCard, or the cast fails. A card counts as visible only
     * when hasPremiumContent is true.
     */
    override fun isCardVisible(promoCard: StoriesCard): Boolean = (promoCard as PromoCard).hasPremiumContent

    /**
     * attachToRoot is false, so the RecyclerView attaches the inflated view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): PromoCardsAdapterDelegateBase.PromoCardViewHolder =
        LayoutInflater.from(parent.context).inflate(LayoutRes.item_promo_card, parent, false)
            .let(::PromoCardViewHolder)

    class PromoCardViewHolder(itemView: View) : PromoCardsAdapterDelegateBase.PromoCardViewHolder(itemView) {

        // The layout must contain promoCardWebViewWrapper, because the property is non-null.
        override val promoCardWrapper: PromoCardWebPromoCardViewWrapper = itemView.findViewById(IdRes.promoCardWebViewWrapper)

        private val card: CardView = itemView.findViewById(IdRes.card)

        // the stroke view and the platinum icon are the views the base delegate toggles
        override val cardView: View = itemView.findViewById(IdRes.stroke)
        // The view is looked up as an ImageView but exposed only as a plain View.
        override val detailsView: View = itemView.findViewById<ImageView>(IdRes.platinumIcon)
    }
}
