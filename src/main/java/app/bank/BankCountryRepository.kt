package app.bank

import app.resources3.LocaleManager
import io.reactivex.Single as w_2
import com.lanbevan.grpc.AspspsResponse
import com.lanbevan.network.backend.ServerApiWrapper
import java.util.Locale
import app.model.EBBank as Bank2
import app.model.EBCountry as BankCountry
import app.model.Country as Country2

class BankCountryRepository(private val serverApiWrapper: ServerApiWrapper,
                            private val localeProvider: LocaleManager) {

    fun fetchCountries(): w_2<List<BankCountry>> {
        return serverApiWrapper.getEBAspsps()
                .map { response ->
                    response.buildCountries()
                }
    }

    private fun AspspsResponse.buildCountries(): List<BankCountry> {
        // Country names use the current app locale's language, so the list is sorted by the
        // localized name in plain string order.
        return countriesList.map { country ->
            val countryName = Locale(localeProvider.getLocale().language, country.countryCode)
                    .getDisplayCountry(localeProvider.getLocale())
            // A bank serving several countries appears under each of them; a country without
            // matching banks gets an empty list.
            val countryBanks = banksList.filter { bank -> bank.countriesList.any { it == country.countryCode } }
                    .map { bank ->
                        Bank2(
                                id = "enable:banking",
                                name = bank.bankName,
                                iconUrl = bank.icon
                        )
                    }
            BankCountry(
                    country = Country2(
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
