package snippets

/** Going back to it closes the snippets activity. */
object ExitScreen : SnippetsScreen()
