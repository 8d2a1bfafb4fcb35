package snippets

/** The step where the user enters the balances of the chosen accounts. */
object BalancesScreen : SnippetsScreen()
