/*
 * Holds the name, symbol and clickable button views of one currency row, looked up by id once when
 * the holder is built.
 */
package com.lanbevan.coinkeeper3.presentation.common.currency

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds

class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val nameView: TextView = view.findViewById(ViewIds.currencyNameView)
    val symbolView: TextView = view.findViewById(ViewIds.currencySymbolView)
    val buttonView: View = view.findViewById(ViewIds.currencyButtonView)

}
