package app.bank

import app.resources3.Base64Codec
import app.resources3.LocaleManager
import app.resources3.TypedLookup
import backendstub.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.network.backend.BackendResponse
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.security.Security
import java.util.Locale

/** The Enable Banking country list (jobs 71, 81) as BankCountryRepository builds it from the backend stand-in's aspsps. */
class BankCountryRepositoryTest {
    private val aspsps = """{"countries": [{"countryCode": "DE", "icon": "de.png"}, {"countryCode": "FI", "icon": "fi.png"},
        {"countryCode": "FR", "icon": "fr.png"}, {"countryCode": "AT", "icon": "at.png"}],
      "banks": [{"bankName": "Nordea", "icon": "nordea.png", "countries": ["FI", "DE"]},
        {"bankName": "Erste", "icon": "erste.png", "countries": ["AT"]}]}"""
    private val server = BackendServer(File.createTempFile("backend", ".json").apply {
        val data = JsonParser.parseString(File(BackendServer.DATA_FILE).readText()).asJsonObject
        data.add("aspsps", JsonParser.parseString(aspsps))
        writeText(data.toString())
    }).also {
        Security.removeProvider("Conscrypt")
        it.start(0)
        System.setProperty("javax.net.ssl.trustStore", it.trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
    }

    @After fun stop() = server.shutdown()

    @Test fun banksAreListedUnderEachCountryTheyServeAndCountriesSortByName() {
        var token = ""
        val api = ServerApiWrapper(
            object : BackendResponse {
                override fun getCode() = server.port
                override fun getMessage() = "localhost"
            },
            emptyList(), { token },
            object : Base64Codec { override fun decodeBase64(input: String) = input },
            object : TypedLookup {
                override fun <T> get(str: String, cls: Class<T>): T = Gson().fromJson(str, cls)
                override fun toKey(obj: Any): String = Gson().toJson(obj)
            },
        )
        // a signed-in user's call, as the app makes it
        token = api.signup(SignupMessage.newBuilder().setUserId("u").setUserEmail("u@example.com").setPassword("secret").build())
            .blockingGet().loginResponse.token
        val countries = BankCountryRepository(api, object : LocaleManager {
            override fun getLocale(): Locale = Locale.ENGLISH
            override fun localeFlow() = Observable.just(Locale.ENGLISH)
            override fun reset() = Unit
            override fun isSystemDefault() = true
        }).fetchCountries().blockingGet()

        assertEquals(listOf("Austria", "Finland", "France", "Germany"), countries.map { it.country.name })
        assertEquals(listOf("AT", "FI", "FR", "DE"), countries.map { it.country.countryCode })
        assertEquals(listOf(listOf("Erste"), listOf("Nordea"), emptyList(), listOf("Nordea")), countries.map { c -> c.banks.map { it.name } })
        assertEquals("nordea.png", countries[1].banks[0].iconUrl)
        // every bank here goes through Enable Banking, which the importer tells by the bank id
        assertTrue(countries.flatMap { it.banks }.all { it.id == "enable:banking" })
    }
}
