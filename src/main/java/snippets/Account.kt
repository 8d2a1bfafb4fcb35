package snippets

/** The screen the snippets activity starts from, before the first model arrives. */
object Account : SnippetsScreen()
