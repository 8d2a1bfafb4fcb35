package app.list.items

/** The empty-history row when imports are connected but no account is active. */
object NoActiveAccountsItem : ListItem()
