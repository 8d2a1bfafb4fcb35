package cardlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.model.CommonCard
import app.model.IdentifiedItem
import app.money.MoneyFormatter
import app.resources2.LayoutRes
import card.theme.CardColorStyler
import com.lanbevan.coinkeeper3.R
import com.lanbevan.coinkeeper3.presentation.main.accounts.AccountViewHolder
import com.lanbevan.coinkeeper3.presentation.main.accounts.BalanceViewHolder

/**
 * The vertical card list: the common card and the account cards drawn as on the main screen, then
 * an empty row, the card order's button. A tap on a card passes it with its position.
 */
class CardsAdapter(
    private val cardDecorator: CardColorStyler,
    private val amountFormatter: MoneyFormatter,
    private val onCardClick: (IdentifiedItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ListItem> = emptyList()

    /** A tap on the empty row's button. */
    var onEmptyClick: () -> Unit = {}

    private val clickListener: (View, IdentifiedItem) -> Unit = { _, card ->
        onCardClick(card, items.indexOfFirst { (it as? CardItem)?.item == card })
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is CardItem -> if (item.item is CommonCard) 0 else 1
        EmptyItem -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> BalanceViewHolder(inflater.inflate(LayoutRes.view_new_main_general_info, parent, false), amountFormatter, clickListener)
            1 -> AccountViewHolder(
                inflater.inflate(LayoutRes.view_new_main_bank_cards, parent, false),
                amountFormatter, cardDecorator, clickListener, {}, { _, _ -> false }
            )
            else -> object : RecyclerView.ViewHolder(Button(parent.context).apply {
                setText(R.string.ckcard_promo_btn)
                setOnClickListener { onEmptyClick() }
            }) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (items[position] as? CardItem)?.item ?: return
        when (holder) {
            is BalanceViewHolder -> holder.bind(item as CommonCard)
            is AccountViewHolder -> holder.bind(item)
        }
    }
}
