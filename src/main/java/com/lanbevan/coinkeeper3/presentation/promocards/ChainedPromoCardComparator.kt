/*
 * Delegates to baseComparator and breaks its ties by rate, highest first; for a tie with rates 2
 * and 5, the 5-rated card sorts first.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard

class ChainedPromoCardComparator(
    val baseComparator: Comparator<PromoCard>
) : Comparator<PromoCard> {
    override fun compare(o1: PromoCard, o2: PromoCard): Int {
        val result = baseComparator.compare(o1, o2)
        // ties are ordered by rate, highest first
        return if (result == 0) o2.rate.compareTo(o1.rate) else result
    }
}
