/*
 * Shows a searchable list of currencies and returns the one the user taps to the calling activity.
 * Currencies come from a subscription to the translations storage and are kept in the currencies
 * field as the full, unfiltered list. Both the layout's own search field and the menu SearchView
 * call onQueryTextChange, which filters that list, pushes the result into the adapter and switches
 * between the list and the empty-state text. Tapping a row sets RESULT_OK with the code under the
 * extra.currency.code key and closes the screen.
 */
package com.lanbevan.coinkeeper3.presentation.common.currency

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ColorResources
import app.resources2.DrawableResources
import app.resources2.ViewIds
import app.res.LayoutResources
import app.resources2.MenuIds
import app.resources2.StringIds
import androidx.appcompat.R
import com.lanbevan.coinkeeper3.utils.extensions.finishActivity
import com.lanbevan.coinkeeper3.utils.extensions.showKeyboard
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.addTextListener
import com.lanbevan.core.utils.hideKeyboard
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.utils.setVisibleOrGone
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.currency.CurrencyInfo
import java.util.Locale

class SelectCurrencyActivity : BaseActivity(),
        SearchView.OnQueryTextListener {

    companion object {

        fun newIntent(context: Context): Intent {
            return Intent(context, SelectCurrencyActivity::class.java)
        }

    }

    /**
     * Supplied through the injector's activity delegate and first read in onCreate, when the
     * subscription is made.
     */
    private val translationsStorage: CurrencyTranslationsStorage by InjectorHolder.injector.injectFromActivity(this)
    /**
     * Full list from the storage; filtering always starts from this, not from what the adapter
     * currently shows.
     */
    private var currencies: MutableList<CurrencyInfo> = mutableListOf()

    /**
     * Starts with no items; the lambda receives the tapped currency's code and ends the screen
     * with it as the result.
     */
    private var adapter: SelectCurrencyAdapter = SelectCurrencyAdapter(listOf()) { code ->
        val intent = Intent()
        intent.putExtra("extra.currency.code", code)
        setResult(Activity.RESULT_OK, intent)
        finishActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wrapInSwipeBack(LayoutResources.activity_select_currency)
        // Each emission replaces the stored list and shows it unfiltered, whatever text is in the
        // search field.
        translationsStorage.getCurrencies().subscribe { translations -> updateCurrencies(translations) }
        // Enters search mode: clears the field, swaps the title and search button for the edit
        // text and close button, and raises the keyboard.
        findViewById<ImageButton>(ViewIds.currencySearchButton).setOnDebouncedClickListener {
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).setText("")
            findViewById<TextView>(ViewIds.currencyTitleView).setVisibleOrGone(false)
            findViewById<ImageButton>(ViewIds.currencySearchButton).setVisibleOrGone(false)
            findViewById<ImageButton>(ViewIds.currencyCloseSearchButton).setVisibleOrGone(true)
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).setVisibleOrGone(true)
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).showKeyboard()
        }
        // Leaves search mode, reversing the visibility changes made when it was opened.
        findViewById<ImageButton>(ViewIds.currencyCloseSearchButton).setOnDebouncedClickListener {
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).setText("")
            findViewById<TextView>(ViewIds.currencyTitleView).setVisibleOrGone(true)
            findViewById<ImageButton>(ViewIds.currencySearchButton).setVisibleOrGone(true)
            findViewById<ImageButton>(ViewIds.currencyCloseSearchButton).setVisibleOrGone(false)
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).setVisibleOrGone(false)
            // Called directly so the full list is shown again and the empty-state text is hidden.
            onQueryTextChange("")
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).clearFocus()
            findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).hideKeyboard()
        }
        // Every edit refilters through the same path the menu SearchView uses.
        findViewById<AppCompatEditText>(ViewIds.currencySearchEditTextView).addTextListener {
            onQueryTextChange(it)
        }
        findViewById<RecyclerView>(ViewIds.currenciesListView).adapter = adapter
        findViewById<RecyclerView>(ViewIds.currenciesListView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * Inflates the search action, routes its SearchView's query callbacks to this activity and
     * restyles its built-in search button, found by its appcompat id, with a tint and a check
     * icon.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.menu_select_currency, menu)
        val searchItem = menu.findItem(ViewIds.action_search)
        val searchView: SearchView = searchItem.actionView as SearchView
        searchView.queryHint = getString(StringIds.common_currency)
        searchView.setOnQueryTextListener(this)
        val searchButton = searchView.findViewById<View>(R.id.search_button) as ImageView
        searchButton.setColorFilter(ContextCompat.getColor(this, ColorResources.gumbo), PorterDuff.Mode.SRC_ATOP)
        searchButton.setImageResource(DrawableResources.ic_specify_check)
        return true
    }

    // Keeps currencies whose name or code contains the query, ignoring case
    override fun onQueryTextChange(newText: String): Boolean {
        // Example: query "eu" matches a currency with code EUR through its code even if its name
        // lacks "eu"; an empty query matches every currency, since every string contains the empty
        // string.
        val currencies = currencies
                .filter {
                    it.name.lowercase(Locale.getDefault())
                            .contains(newText.lowercase(Locale.getDefault()))
                            || it.code.lowercase(Locale.getDefault())
                            .contains(newText.lowercase(Locale.getDefault()))
                }
        // An empty result hides the list and shows the empty-state text in its place.
        findViewById<RecyclerView>(ViewIds.currenciesListView).setVisibleOrGone(currencies.isNotEmpty())
        findViewById<TextView>(ViewIds.emptyStateTextView).setVisibleOrGone(currencies.isEmpty())
        adapter.submitItems(currencies)
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Nothing happens on submit; the list already updates on every change.
        return false
    }

    /**
     * Refills the existing mutable list instead of replacing it, so the filter reads the new
     * contents.
     */
    private fun updateCurrencies(currencies: List<CurrencyInfo>) {
        this.currencies.clear()
        this.currencies.addAll(currencies)
        adapter.submitItems(currencies)
    }

}
