package app.model

import com.lanbevan.domain.model.TariffPlace

/**
 * Represents tariff ([Tariff]) for a location ([TariffPlace]).
 *
 * @param tariffs could be empty which indicates for location there are no tariffs
 * */
class TariffsForPlace(
        val tariffs: List<Tariff>,
        val place: TariffPlace,
) {

    /**
     * Compares the list and the place by value, which lets TariffBundle equality compare its
     * tariffs element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffsForPlace) return false

        if (tariffs != other.tariffs) return false
        if (place != other.place) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tariffs.hashCode()
        result = 31 * result + place.hashCode()
        return result
    }

    override fun toString(): String {
        return "TariffsForPlace(tariffs=$tariffs, place=$place)"
    }
}
