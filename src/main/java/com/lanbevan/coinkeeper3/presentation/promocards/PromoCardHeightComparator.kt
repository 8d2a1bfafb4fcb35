/*
 * Orders cards by aspectRatio ascending via compareValues; equal ratios return 0, leaving ties to
 * a chained comparator.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard

class PromoCardHeightComparator : Comparator<PromoCard> {
    override fun compare(o1: PromoCard, o2: PromoCard): Int {
        return compareValues(o1.aspectRatio, o2.aspectRatio)
    }
}
