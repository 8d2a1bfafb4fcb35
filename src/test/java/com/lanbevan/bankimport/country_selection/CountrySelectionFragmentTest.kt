package com.lanbevan.bankimport.country_selection

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.model.Country
import app.model.EBCountry
import com.lanbevan.coinkeeper3.R
import org.junit.Assert.assertEquals
import org.junit.Test
import com.lanbevan.login.idleUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Job 71: a bank connection starts with the country: the search narrows the list, a tap hands the country back.
@RunWith(RobolectricTestRunner::class)
class CountrySelectionFragmentTest {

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
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        assertEquals("DE", chosen)

        view.findViewById<EditText>(R.id.countrySelectionFilterEditText).setText("nowhere")
        idleUntil { list.visibility == View.GONE }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.countryNotFound).visibility)
        assertEquals(View.GONE, list.visibility)
    }
}
