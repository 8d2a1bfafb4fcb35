package app.bank

import com.lanbevan.login.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The Enable Banking country list (jobs 71, 81) as BankCountryRepository builds it from the backend stand-in's aspsps. */
@RunWith(RobolectricTestRunner::class)
class BankCountryRepositoryTest {
    @Test fun banksAreListedUnderEachCountryTheyServeAndCountriesSortByName() {
        TestBackend.connect()
        TestBackend.signUp("countries") // a signed-in user's call, as the app makes it
        val countries = GlobalContext.get().get<BankCountryRepository>().fetchCountries().blockingGet()

        assertEquals(listOf("Austria", "Finland", "France", "Germany"), countries.map { it.country.name })
        assertEquals(listOf("AT", "FI", "FR", "DE"), countries.map { it.country.countryCode })
        assertEquals(listOf(listOf("Erste"), listOf("Nordea"), emptyList(), listOf("Nordea")), countries.map { c -> c.banks.map { it.name } })
        assertEquals("nordea.png", countries[1].banks[0].iconUrl)
        // every bank here goes through Enable Banking, which the importer tells by the bank id
        assertTrue(countries.flatMap { it.banks }.all { it.id == "enable:banking" })
    }
}
