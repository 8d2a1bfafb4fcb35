/*
 * Adapter delegate that shows each SmsBinding as a row, inflated from item_account_sms_binding,
 * with the binding's query as its text. It reports a tap by passing that binding's id to
 * clickListener.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.model.SmsBinding
import com.lanbevan.coinkeeper3.R

class SmsBindingAdapter(
    private val clickListener: (String) -> Unit,
) : AbsListItemAdapterDelegate<SmsBinding, SmsBinding, SmsBindingAdapter.SmsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SmsViewHolder =
        SmsViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_account_sms_binding, parent, false))

    /**
     * Always true, so this delegate accepts every SmsBinding at any position.
     */
    override fun isForViewType(item: SmsBinding, items: List<SmsBinding>, position: Int): Boolean = true

    override fun onBindViewHolder(item: SmsBinding, holder: SmsViewHolder, payloads: List<Any>) {
        holder.cardNumberView.text = item.query
        // Each bind sets a fresh listener, so a recycled row reports the id of the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            clickListener(item.id)
        }
    }

    class SmsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardNumberView: TextView = itemView.findViewById(R.id.smsCardNumber)
    }
}
