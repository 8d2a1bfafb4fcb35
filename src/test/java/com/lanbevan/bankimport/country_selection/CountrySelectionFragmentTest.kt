package com.lanbevan.bankimport.country_selection

import android.view.View
import com.lanbevan.coinkeeper3.presentation.main.startFromLaunch
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.bank.BankCountryRepository
import com.lanbevan.bankimport.BankImportOverlayActivity
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.coinkeeper3.R
import com.lanbevan.domain.apart
import com.lanbevan.domain.bank_import.BankImportStorage
import com.lanbevan.domain.createUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lanbevan.login.TestBackend
import com.lanbevan.login.idleUntil
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// A bank connection starts with the country: the search narrows the backend's list, a tap hands the country back.
@RunWith(RobolectricTestRunner::class)
class CountrySelectionFragmentTest {

    // The en-US user, whose country the service doesn't serve, gets the fallback country's banks (SE); the
    // search filters them and the country row opens the country list, which names the countries; the one picked is
    // the bank list's country, where a connected bank says so.
    @Test
    fun theBankListShowsTheFallbackCountryFiltersAndOpensTheCountries() {
        TestBackend.connect()
        createUser(signUp = true)
        startFromLaunch()
        GlobalContext.get().get<BankImportStorage>().putBoolean("raiff", true) // as the account choice marks a bank it connected
        val activity = Robolectric.buildActivity(BankImportOverlayActivity::class.java,
            BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get() as FragmentActivity
        val view = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.bankSelectionRecycler)
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Nordea", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Sweden", view.findViewById<TextView>(R.id.countryValue).text.toString())

        view.findViewById<EditText>(R.id.bankSelectionFilterEditText).setText("qqq")
        idleUntil { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        view.findViewById<EditText>(R.id.bankSelectionFilterEditText).setText("")
        view.findViewById<View>(R.id.country).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame) is CountrySelectionFragment })
        val countries = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)!!.requireView()
            .findViewById<RecyclerView>(R.id.countrySelectionRecycler)
        idleUntil { countries.adapter!!.itemCount == 6 }
        countries.measure(0, 0)
        countries.layout(0, 0, 1080, 1920)
        val rows = (0 until 6).map { countries.findViewHolderForAdapterPosition(it)!!.itemView }
        // the backend's countries and Russia, which the bank list always adds
        assertEquals(listOf("Austria", "Finland", "France", "Germany", "Russia", "Sweden"),
            rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        rows[4].findViewById<View>(R.id.item).performClick()
        assertTrue(idleUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame)?.view?.findViewById<TextView>(R.id.countryValue)
            ?.text?.toString() == "Russia" })
        val banks = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)!!.requireView().findViewById<RecyclerView>(R.id.bankSelectionRecycler)
        // Russia's banks are those the remote config lists, Raiffeisen among them
        val row = { banks.children.firstOrNull { it.findViewById<TextView>(R.id.title).text == "Raiffeisen" } }
        assertTrue(idleUntil { row() != null })
        val raiff = row()!!
        assertEquals(activity.getString(R.string.bank_connected), raiff.findViewById<TextView>(R.id.subtitle).text.toString())
        assertTrue(apart(*listOf(R.id.title, R.id.subtitle, R.id.iconSelection, R.id.iconCustom).map { raiff.findViewById<View>(it) }.toTypedArray()))
    }

    @Test
    fun theSearchNarrowsTheListAndATapReturnsTheChosenCountry() {
        TestBackend.connect()
        createUser(signUp = true)
        val koin = GlobalContext.get()
        val activity = Robolectric.buildActivity(BankImportOverlayActivity::class.java,
            BankImportOverlayActivity.createIntent(ApplicationProvider.getApplicationContext(), null)).setup().get() as FragmentActivity
        var chosen: String? = null
        activity.supportFragmentManager.setFragmentResultListener("result_fragment_key", activity) { _, result ->
            chosen = result.getString("country_code")
        }
        // the backend's Enable Banking list: each bank under every country it serves, the countries by name
        val countries = koin.get<BankCountryRepository>().fetchCountries().blockingGet()
        assertEquals(listOf("AT" to listOf("Erste"), "FI" to listOf("Nordea"), "FR" to emptyList(), "DE" to listOf("Nordea"), "SE" to listOf("Nordea")),
            countries.map { c -> c.country.countryCode to c.banks.map { it.name } })
        assertEquals("nordea.png", countries[1].banks[0].iconUrl)
        assertTrue(countries.flatMap { it.banks }.all { it.id == "enable:banking" })
        // what the bank list's country row opens
        koin.get<BankImportRouter>().postOpenCountrySelection(countries, false)
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.rootFrame) is CountrySelectionFragment }
        val view = activity.supportFragmentManager.findFragmentById(R.id.rootFrame)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.countrySelectionRecycler)

        view.findViewById<EditText>(R.id.countrySelectionFilterEditText).setText("nowhere")
        idleUntil { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.countryNotFound).visibility)
        assertEquals(activity.getString(R.string.enbank_couldntfind_title),
            (view.findViewById<android.view.ViewGroup>(R.id.countryNotFound).getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, list.visibility)

        view.findViewById<EditText>(R.id.countrySelectionFilterEditText).setText("germ")
        idleUntil { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertEquals("DE", chosen)
    }
}
