/*
 * Keeps the latest promo tariff bundle in a BehaviorSubject that starts with an empty bundle;
 * setTariffs replaces it and tariffs reads the current value.
 */
package app.model

import io.reactivex.subjects.BehaviorSubject

class PromoTariffStore {

    private val tariffsSubject = BehaviorSubject.createDefault(PromoTariffBundle())!!

    val tariffs: PromoTariffBundle?
        get() {
            return tariffsSubject.value
        }

    fun setTariffs(promoTariff: List<Tariff>) {
        tariffsSubject.onNext(PromoTariffBundle(promoTariff))
    }
}
