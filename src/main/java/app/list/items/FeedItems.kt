package app.list.items

// The operations feed's rows that OperationsViewModelImpl builds: placeholders while a card loads,
// the search bar, hints, bank rows, promo slots and the statistics blocks.
object BankImportBanner : ListItem()
object LoadingHeaderItem : ListItem()
object LoadingChartItem : ListItem()
object LoadingOperationsItem : ListItem()
object SeparatorItem : ListItem()
object SearchBarItem : ListItem()
data class ZeroOperationsHint(val text: String) : ListItem()
data class NoCoinkeeperItem(val text: String) : ListItem()
data class BankConnectItem(val cardId: String, val bankId: String) : ListItem()
data class PromoCardItem(val place: Int) : ListItem()
object DonutTags : ListItem()
object LINE : ListItem()
object BAR : ListItem()
object AREA : ListItem()
object BUBBLES : ListItem()
object OTHER : ListItem()

/** Asks to set the balance of an account that has none; cancelling it is remembered. */
data class SetBalanceTooltip(val cardId: String) : TooltipItem()
object BankImportHint : TooltipItem()
