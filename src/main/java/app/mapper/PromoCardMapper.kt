/*
 * Maps each card of a gRPC promo-card response one to one into a domain PromoCard, keeping list
 * order and copying the fields directly.
 */
package app.mapper

import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.grpc.PromoCardPlace
import com.lanbevan.grpc.PromoCardsResponse

object PromoCardMapper {

    fun toPromoCards(response: PromoCardsResponse): List<PromoCard> {
        return response.cardsList.map {
            // The place is looked up again from its wire number with forNumber, which returns null
            // for a number that has no matching constant.
            PromoCard(
                id = it.id,
                rawPlace = PromoCardPlace.forNumber(it.place.number),
                html = it.html,
                rate = it.rate,
                startAt = it.startAt,
                finishAt = it.finishAt,
                aspectRatio = it.aspectRatio,
                hasPremiumContent = it.hasPremiumContent,
                type = it.type,
                isPartnerContent = it.isPartnerContent
            )
        }
    }
}
