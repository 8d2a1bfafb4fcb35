/*
 * Reducer that ignores the previous state and rebuilds the whole card list from one PromoCardsData
 * snapshot.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

class PromoCardsStateMapper(
    val model: PromoCardsViewModel,
    val promoCardsData: PromoCardsData
) : (PromoCardsUiModel) -> PromoCardsUiModel {

    override fun invoke(state: PromoCardsUiModel): PromoCardsUiModel {
        // Bank import cards and, only on place 4, wizard cards come first, ahead of any plain
        // promo card.
        val bankImportCards = model.createBankImportCards(promoCardsData, model.placeId == 4)
        val wizardCards = if (model.placeId == 4) model.createWizardCards(promoCardsData) else emptyList()

        val newCards = bankImportCards + wizardCards

        val plainPromoCardsToBeShown = promoCardsData.cards

        // When isAllowed is false the chain yields null and no plain cards are shown. Otherwise
        // matching cards are sorted by aspect ratio, then rate descending, and cut to the first
        // 20.
        val extraPromoCards = plainPromoCardsToBeShown
            .takeIf { promoCardsData.isAllowed }
            ?.filter { it.matchesPlaceAt(model.placeId, model.time) }
            ?.sortedWith(ChainedPromoCardComparator(PromoCardHeightComparator()))
            ?.take(20)

        val finalCards = newCards + (extraPromoCards ?: emptyList())

        // isDefaultStub is false here, so the first emission replaces the stub from
        // createInitialState.
        return PromoCardsUiModel(finalCards, false)
    }
}
