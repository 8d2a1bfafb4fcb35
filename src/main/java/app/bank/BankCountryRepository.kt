/*
 * Loads the bank catalogue from the server and turns it into a list of countries, each with a
 * localized display name and the banks that list that country code. Names come from the country
 * code shown in the language of the current LocaleManager locale, so with language "en" the code
 * "DE" becomes "Germany", and the resulting list is sorted by that name.
 */
package app.bank

import app.resources3.LocaleManager
import io.reactivex.Single
import com.lanbevan.grpc.AspspsResponse
import com.lanbevan.network.backend.ServerApiWrapper
import java.util.Locale
import app.model.EBBank
import app.model.EBCountry
import app.model.Country

class BankCountryRepository(private val serverApiWrapper: ServerApiWrapper,
                            private val localeProvider: LocaleManager) {

    fun fetchCountries(): Single<List<EBCountry>> {
        return serverApiWrapper.getEBAspsps()
                .map { response ->
                    response.buildCountries()
                }
    }

    private fun AspspsResponse.buildCountries(): List<EBCountry> {
        return countriesList.map { country ->
            val countryName = Locale(localeProvider.getLocale().language, country.countryCode)
                    .getDisplayCountry(localeProvider.getLocale())
            // A bank listing several country codes appears under each matching country, and a
            // country that no bank lists still appears with an empty bank list; every bank gets
            // the same fixed id.
            val countryBanks = banksList.filter { bank -> bank.countriesList.any { it == country.countryCode } }
                    .map { bank ->
                        EBBank(
                                id = "enable:banking",
                                name = bank.bankName,
                                iconUrl = bank.icon
                        )
                    }
            EBCountry(
                    country = Country(
                            countryCode = country.countryCode,
                            name = countryName,
                            iconUrl = country.icon
                    ),
                    banks = countryBanks
            )

        }.sortedWith(comparator = { item1, item2 ->
            compareValues(item1.country.name, item2.country.name)
        })
    }
}
