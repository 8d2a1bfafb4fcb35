/*
 * Adapter delegate for promo cards that passes its five callbacks unchanged to
 * PromoCardsAdapterDelegateBase. It inflates the main promo card layout for each new holder and
 * decides visibility from the card's premium flag. The holder maps views of that layout onto the
 * base class's abstract view properties, so the base can work with them without knowing the
 * layout.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardWebPromoCardViewWrapper
import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.domain.model.promocards.StoriesCard
import app.resources2.IdRes
import app.resources2.LayoutRes

class PromoCardAdapterDelegate(
    clickListener: (String, PromoCard, Int) -> Unit,
    showListener: (PromoCard, Int) -> Unit,
    parentIdleCheck: () -> Boolean,
    externalShowCheckSignal: () -> Observable<Any>,
    carouselShowReported: () -> Boolean
) : PromoCardsAdapterDelegateBase(
    clickListener,
    showListener,
    parentIdleCheck,
    externalShowCheckSignal,
    carouselShowReported
) {

    override fun onCreateViewHolder(parent: ViewGroup): PromoCardsAdapterDelegateBase.PromoCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(LayoutRes.item_promo_card_new_main, parent, false)
        return PromoCardViewHolder(view)
    }

    /**
     * The cast requires every StoriesCard reaching this method to be a PromoCard; a card without
     * premium content is reported as not visible.
     */
    override fun isCardVisible(promoCard: StoriesCard): Boolean {
        return (promoCard as PromoCard).hasPremiumContent
    }

    class PromoCardViewHolder(itemView: View) : PromoCardsAdapterDelegateBase.PromoCardViewHolder(itemView) {

        private val webViewWrapper: PromoCardWebPromoCardViewWrapper = itemView.findViewById(IdRes.promoCardWebViewWrapper)
        private val card: CardView = itemView.findViewById(IdRes.card)
        private val stroke: View = itemView.findViewById(IdRes.stroke)
        private val platinumIcon: ImageView = itemView.findViewById(IdRes.platinumIcon)

        override val detailsView: View
            get() = platinumIcon

        /**
         * The base class receives the stroke view, not the CardView, as its card view.
         */
        override val cardView: View
            get() = stroke

        override val promoCardWrapper: PromoCardWebPromoCardViewWrapper
            get() = webViewWrapper
    }
}
