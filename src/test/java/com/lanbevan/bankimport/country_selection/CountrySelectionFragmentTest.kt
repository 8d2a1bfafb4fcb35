package com.lanbevan.bankimport.country_selection

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.client.MemoryPreferences
import app.model.Country
import app.model.EBCountry
import app.resources3.SystemClock2
import com.google.gson.Gson
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.coinkeeper3.R
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.AppContext
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.database.DBWrapperImpl
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.EventDispatcher
import com.lanbevan.database.dao.AnalyticsDAOImpl
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsTracker
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 71: a bank connection starts with the country: the search narrows the list, a tap hands the country back.
@RunWith(RobolectricTestRunner::class)
class CountrySelectionFragmentTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startContainer() {
        InjectorHolder.injector = AppContext(app)
        val now = object : SchedulerProvider {
            override fun io() = Schedulers.trampoline()
            override fun computation() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
            override fun newThread() = Schedulers.trampoline()
            override fun trampoline() = Schedulers.trampoline()
        }
        val tracker = object : AnalyticsTracker {
            override fun init() {}
            override fun onResume() {}
            override fun onPause() {}
            override fun logEventImmediately(event: AnalyticsEvent) {}
            override fun track(vararg mapElements: Pair<String, String>) {}
            override fun setScreenName(screenName: String) {}
        }
        val db = DBWrapperImpl(DatabaseHelper(app, emptyMap(), true), EventDispatcher(), lazy { error("no action log") })
        val analytics = AnalyticsController(tracker, AnalyticsDataAction(AnalyticsDAOImpl(db), SystemClock2(), db), now)
        loadKoinModules(module {
            single { ActivityTracker() }
            single { LocalData(MemoryPreferences(), Gson()) }
            factory { CountrySelectionViewModel(BankImportRouter(get(), get()), analytics, now) }
        })
    }

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun theSearchNarrowsTheListAndATapReturnsTheChosenCountry() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        var chosen: String? = null
        activity.supportFragmentManager.setFragmentResultListener("result_fragment_key", activity) { _, result ->
            chosen = result.getString("country_code")
        }
        val countries = arrayListOf(
            EBCountry(Country("DE", "Germany", ""), emptyList()),
            EBCountry(Country("FI", "Finland", "", isSelected = true), emptyList()),
        )
        val fragment = CountrySelectionFragment.newInstance(countries, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.countrySelectionRecycler)

        view.findViewById<EditText>(R.id.countrySelectionFilterEditText).setText("germ")
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertEquals("DE", chosen)

        view.findViewById<EditText>(R.id.countrySelectionFilterEditText).setText("nowhere")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.countryNotFound).visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
