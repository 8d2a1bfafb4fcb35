package app.model

class PromoTariffBundle(
    val tariffs: List<Tariff> = emptyList()
) {
    /**
     * Equal only when both lists hold equal Tariff elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoTariffBundle) return false

        if (tariffs != other.tariffs) return false

        return true
    }

    override fun hashCode(): Int {
        return tariffs.hashCode()
    }

    override fun toString(): String {
        return "PromoTariffBundle(tariffs=$tariffs)"
    }
}
