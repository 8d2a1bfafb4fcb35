/*
 * Shows one account row in a balance entry list and sends the user's input back through two
 * callbacks: typed text goes to doAfterTextChanged with the account id, and refresh taps go to
 * refreshClick with the row's data. A recycled holder is bound again for other rows, so the text
 * watcher from the last bind is kept in a field. That watcher is detached before the text is set
 * and re-attached afterwards, so only the user's typing is reported. For bank-connected accounts
 * the balance cannot be edited, and either a refresh button or a progress bar is shown instead.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.snippets.check_balances.EnterBalanceData
import com.lanbevan.coinkeeper3.utils.extensions.disabledAlpha
import com.lanbevan.core.utils.getBankIconResId
import com.lanbevan.core.utils.setBackgroundTint
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.domain.currency.CurrencyHelper

class AccountViewHolder(
    private val view: View,
    private val currencyHelper: CurrencyHelper,
    private val doAfterTextChanged: (id: String, text: String) -> Unit,
    private val refreshClick: (data: EnterBalanceData) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * The watcher added by the latest bind, kept so the next bind can remove it first; null until
     * the first bind.
     */
    private var textWatcher: TextWatcher? = null

    /** The icon tint from the layout, restored for accounts that have no colour of their own. */
    private val defaultIconTint = view.findViewById<ImageView>(R.id.iconView).backgroundTintList

    fun bind(data: EnterBalanceData) = with(view) {
        val account = data.account

        findViewById<ImageView>(R.id.iconView).alpha = account.disabledAlpha()

        findViewById<ImageView>(R.id.iconView).setImageResource(
            context.getBankIconResId(account.bankId ?: account.icon)
        )

        // An empty colour restores the layout tint, since Color.parseColor throws on a string it
        // cannot parse.
        if (account.color.isNotEmpty()) {
            findViewById<ImageView>(R.id.iconView).setBackgroundTint(Color.parseColor(account.color))
        } else {
            findViewById<ImageView>(R.id.iconView).backgroundTintList = defaultIconTint
        }

        findViewById<TextView>(R.id.nameView).text = account.name

        findViewById<EditText>(R.id.totalAmountView).apply {
            // Detaching first keeps the setText below from being reported as a user edit, and
            // stops watchers stacking up across rebinds.
            removeTextChangedListener(textWatcher)
            // Text is kept when it already matches, so echoing back what the user typed does not
            // reset the field. For example, if the field holds "120" and currentBalance is "120",
            // nothing is set. Bank-connected rows always take the balance from the data.
            if (text.toString() != data.currentBalance || data.isBankConnected) {
                setText(data.currentBalance)
            }
            // Puts the cursor at the end of the balance, or at 0 when the balance is null.
            setSelection(data.currentBalance?.length ?: 0)
            // Bank-connected balances are read-only.
            isFocusable = data.isBankConnected.not()
            isFocusableInTouchMode = data.isBankConnected.not()

            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    doAfterTextChanged(account.accountId, s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            addTextChangedListener(watcher)
            textWatcher = watcher
        }

        // When the bank is connected exactly one of the button and the progress bar is visible;
        // when it is not, neither is.
        findViewById<ImageButton>(R.id.refreshButton).isVisible = data.isBankConnected && !data.isRefreshInProgress
        findViewById<ProgressBar>(R.id.refreshProgress).isVisible = data.isBankConnected && data.isRefreshInProgress

        findViewById<ImageButton>(R.id.refreshButton).setOnDebouncedClickListener {
            // isRefreshInProgress is the value captured at bind time. The views switch to progress
            // right away instead of waiting for the next bind.
            if (!data.isRefreshInProgress) {
                refreshClick(data)
                findViewById<ImageButton>(R.id.refreshButton).isVisible = false
                findViewById<ProgressBar>(R.id.refreshProgress).isVisible = true
            }
        }

        findViewById<TextView>(R.id.refreshTitle).isVisible = data.isBankConnected

        findViewById<TextView>(R.id.currency).text = currencyHelper.getSymbol(account.currency)
    }
}
