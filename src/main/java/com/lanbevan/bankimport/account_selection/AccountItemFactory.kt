/*
 * Builds the list-row delegate for account items, filling each row's name, amount and optional
 * subtitle and drawing a radio-style mark that follows a shared selection holder. Each bound row
 * gets an AttachStateListener. While the view is attached, that listener subscribes a
 * SelectionConsumer to the holder's observable, so every visible row redraws its mark when any row
 * is clicked. Rebinding a recycled view first drops the listener left by its previous item.
 */
package com.lanbevan.bankimport.account_selection

import android.view.View
import android.widget.TextView
import com.lanbevan.bankimport.DrawableIds
import com.lanbevan.bankimport.LayoutResources
import com.lanbevan.bankimport.R
import com.lanbevan.core.recycler.common.ItemViewHolder
import com.lanbevan.core.recycler.common.LayoutItemDelegate
import com.lanbevan.core.utils.dpToPxInt
import com.lanbevan.domain.AppState
import com.lanbevan.domain.utils.StateHolder
import app.resources3.Log2
import app.resources3.Maybe
import app.resources3.Options
import io.reactivex.functions.Consumer
import androidx.appcompat.content.res.AppCompatResources
import account.bubbles.AccountItem

object AccountItemFactory {

    class ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            // Rethrows the error when AppState's isFirstFlag() is true; otherwise the error is
            // only logged.
            if (AppState.instance.isFirstFlag()) {
                throw e
            }
            Log2.error(e)
        }
    }

    /**
     * Checks this row when the selection is its own item and unchecks it for any other, including
     * an empty one, so a recycled view shows its new item's state.
     */
    class SelectionConsumer(
        private val item : AccountItem,
        private val viewHolder: ItemViewHolder
    ) : Consumer<Maybe<AccountItem>> {
        override fun accept(t: Maybe<AccountItem>) {
            applyCheckDrawables(t.getOrNull() == item, viewHolder)
        }
    }

    /**
     * Ties one row's selection subscription to its view's window attachment: it subscribes on
     * attach and disposes on detach, so detached or recycled rows stop reacting to selection
     * changes.
     */
    class AttachStateListener(
        private val selectedItem : StateHolder<Maybe<AccountItem>>,
        private val item: AccountItem,
        private val viewHolder: ItemViewHolder
    ) : View.OnAttachStateChangeListener {
        private val subscriptions = io.reactivex.disposables.CompositeDisposable()

        private var attached = false

        override fun onViewAttachedToWindow(v: View) {
            // Without this flag, a repeated attach signal would add a second subscription and the
            // row would redraw twice per change.
            if (!attached) {
                attached = true

                val subscription = selectedItem.observable.subscribe(
                    SelectionConsumer(item, viewHolder),
                    ErrorLogger()
                )
                subscriptions.add(subscription)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            attached = false
            // clear() disposes the subscription but leaves the container usable for the next
            // attach; dispose() would make later additions be disposed at once.
            subscriptions.clear()
        }
    }

    class AccountItemAdapter (
        private val selectedItem: StateHolder<Maybe<AccountItem>>,
        layoutRes: Int,
        itemClass: Class<AccountItem>
    ) : LayoutItemDelegate<AccountItem, AccountItem>(layoutRes, itemClass) {

        /**
         * Keyed weakly by view, so an entry does not keep a discarded view alive; a rebind uses it
         * to find the listener installed for the view's previous item.
         */
        private val attachListeners = java.util.WeakHashMap<View, AttachStateListener>()

        override fun bindViewHolder(item: AccountItem, viewHolder: ItemViewHolder) {

            //listen to selection changes to check the radio for this item and uncheck it when another item is selected
            viewHolder.itemView.let { view ->

                attachListeners.remove(view)?.let { previous ->
                    view.removeOnAttachStateChangeListener(previous)
                    // Disposing here stops the previous item's SelectionConsumer from redrawing
                    // this view with the old item's state.
                    previous.onViewDetachedFromWindow(view)
                }

                val attachStateListener = AttachStateListener(selectedItem, item, viewHolder)
                view.addOnAttachStateChangeListener(attachStateListener)
                attachListeners[view] = attachStateListener

                //if it was already attached
                if (view.isAttachedToWindow) {
                    // The attach callback only fires on a later attach, so a view already in the
                    // window is subscribed by hand.
                    attachStateListener.onViewAttachedToWindow(view)
                }
            }

            //lets make textViewName and textViewSubtitle are updated
            // on clicked emit the observable
            viewHolder.itemView.findViewById<TextView>(R.id.textViewName).let { view ->

                view.text = item.name
                if (item.isEnabled) {
                    view.setOnClickListener {
                        // The row is checked before the emit. Its own SelectionConsumer sees a
                        // selection equal to its item and keeps it checked, while the other rows
                        // uncheck.
                        applyCheckDrawables(true, viewHolder)
                        selectedItem.setAndNotify(Options.fromNullable(item))
                    }
                } else {
                    // Clears a listener left by an enabled item this view showed before, so a
                    // disabled row cannot change the selection.
                    view.setOnClickListener(null)
                }
            }

            viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle).let { view ->
                view.text = item.amount
            }

            //If it gets a string resource id it shows that text,
            //otherwise the view is emptied
            if (null == item.subtitle2) {
                // Empty text overwrites a subtitle left from the view's previous item.
                viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle2).let { view ->
                    view.text = ""
                }
            }
            else {
                item.subtitle2?.let { resId ->
                    viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle2).let { view ->
                        view.setText(resId.toInt())
                    }
                }
            }

            // Disabled rows are faded to 0.25 opacity, and enabled rows are reset to full opacity
            // so that a recycled faded view shows opaque again.
            if (true == item.isEnabled) {
                viewHolder.itemView.findViewById<TextView>(R.id.textViewName).let { view -> view.alpha = 1F }
                viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle).let { view -> view.alpha = 1F }
                viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle2).let { view -> view.alpha = 1F }
            }
            else {
                viewHolder.itemView.findViewById<TextView>(R.id.textViewName).let { view -> view.alpha = 0.25F }
                viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle).let { view -> view.alpha = 0.25F }
                viewHolder.itemView.findViewById<TextView>(R.id.textViewSubtitle2).let { view -> view.alpha = 0.25F }
            }
        }
    }

    /**
     * The caller owns the selection holder, and every row built by this delegate shares it.
     */
    fun createAdapter(selectedItem: StateHolder<Maybe<AccountItem>>): LayoutItemDelegate<AccountItem, AccountItem> {
       val adapter = AccountItemAdapter(
           selectedItem,
           LayoutResources.account_import_item,
           AccountItem::class.java
       )

       return adapter
    }

    /**
     * Sets the end (right) compound drawable. When checked, it is set by resource id at its
     * intrinsic size. When unchecked, the drawable is loaded and given 31dp square bounds by hand,
     * because setCompoundDrawables uses the bounds already on the drawable; if loading returns
     * null, no end drawable is shown.
     */
    private fun applyCheckDrawables(check : Boolean, viewHolder: ItemViewHolder) {
        if (check) {
            viewHolder.itemView.findViewById<TextView>(R.id.textViewName).let { textViewName ->
                textViewName.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, DrawableIds.ic_specify_check, 0
                )
                textViewName.setPadding(0, 0, 8.dpToPxInt(), 0)
            }
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.textViewName).let { textViewName ->

                val unchecked = AppCompatResources.getDrawable(textViewName.context, DrawableIds.ic_radio_button_unchecked)
                val size = 31.dpToPxInt()
                unchecked?.setBounds(0, 0, size, size)

                textViewName.setCompoundDrawables(null, null, unchecked, null)
                textViewName.setPadding(0, 0, 6.dpToPxInt(), 0)
            }
        }
    }
}
