/*
 * Offers card templates as dropdown suggestions, showing each name on a tinted row. setTemplates
 * stores the full list and loads it into the adapter. The filter collects matches from
 * allTemplates into filteredTemplates, then publishResults swaps the adapter contents for them.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.domain.model.CardTemplate
import java.util.Locale
import resources.R

class CardTemplateAdapter(context: Context) :
	ArrayAdapter<CardTemplate>(context, android.R.layout.simple_dropdown_item_1line) {

	/**
	 * Source for every filter pass; only setTemplates replaces it.
	 */
	private var allTemplates: List<CardTemplate> = emptyList()
	/**
	 * Written by performFiltering and read by publishResults; a null constraint keeps the previous
	 * matches.
	 */
	private var filteredTemplates: List<CardTemplate> = emptyList()

	fun setTemplates(list: List<CardTemplate>) {
		allTemplates = list
		addAll(list.toMutableList())
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val view = if (convertView != null) {
			convertView
		} else {
			LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
		}

		val context: Context = view.context
		view.setBackgroundColor(context.getColorCompat(R.color.day_white_night_feed_hint_bg))
		val textView = view.findViewById<TextView>(android.R.id.text1)

		// getItem reads the adapter's current contents, which after filtering are the matches.
		textView.text = getItem(position)!!.name
		return view
	}

	override fun getFilter(): Filter = templateFilter

	private val templateFilter: Filter = object : Filter() {

		override fun performFiltering(constraint: CharSequence?): FilterResults {
			if (constraint != null) {
				filteredTemplates =
					findMatches(constraint.toString().lowercase(Locale.getDefault()))

			}
			// Matches travel through filteredTemplates, so the returned results stay empty.
			return FilterResults()
		}

		// Templates whose name contains the query but is not exactly the query
		private fun findMatches(query: String): MutableList<CardTemplate> =
			mutableListOf<CardTemplate>().apply {
				allTemplates.forEach { template ->
					val title = template.name.lowercase(Locale.getDefault())
					// Case is ignored: query "gro" keeps "Groceries", while query "groceries"
					// drops it as an exact match.
					if (title.contains(query) && title != query) {
						add(template)
					}
				}
			}

		override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
			clear()
			addAll(filteredTemplates)
			notifyDataSetChanged()
		}

		// Text placed in the field when a suggestion is picked.
		override fun convertResultToString(resultValue: Any): CharSequence {
			return (resultValue as CardTemplate).name
		}
	}
}
