/*
 * Groups the regular tariffs by place, plus a set of sale tariffs valid during a time window.
 * Callers ask whether a place has any tariffs, and whether a sale is active at a given time. EMPTY
 * offers neither.
 */
package app.model

import com.lanbevan.domain.model.TariffPlace

/**
 * Provides all available tariffs info.
 * */
class TariffBundle(
        /**
         * All tariffs except sales.
         * */
        val tariffs: List<TariffsForPlace>,
        /**
         * Tariffs offered while a sale runs between [saleStartAt] and [saleFinishAt].
         * */
        val saleTariffs: List<Tariff>,
        val saleStartAt: Long,
        val saleFinishAt: Long,
) {
    /**
     * Only the first entry with a matching place counts. A missing place gives null, which becomes
     * false.
     */
    fun hasTariffsFor(place: TariffPlace): Boolean {
        return tariffs.find { it.place == place }?.tariffs?.isNotEmpty() == true
    }

    fun isOnSale(now: Long): Boolean {
        // The window is half-open. With a start of 100 and a finish of 200, times from 100 to 199
        // are on sale and 200 is not. If the finish is not after the start, the window is empty.
        return saleTariffs.isNotEmpty() && now in saleStartAt until saleFinishAt
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffBundle) return false

        if (tariffs != other.tariffs) return false
        if (saleTariffs != other.saleTariffs) return false
        if (saleStartAt != other.saleStartAt) return false
        if (saleFinishAt != other.saleFinishAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tariffs.hashCode()
        result = 31 * result + saleTariffs.hashCode()
        result = 31 * result + saleStartAt.hashCode()
        result = 31 * result + saleFinishAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "TariffBundle(tariffs=$tariffs, saleTariffs=$saleTariffs, saleStartAt=$saleStartAt, saleFinishAt=$saleFinishAt)"
    }

    companion object {
        /**
         * With no sale tariffs and no places, isOnSale is always false and hasTariffsFor is false
         * for every place.
         */
        val EMPTY = TariffBundle(emptyList(), emptyList(), 0, 0)
    }
}
