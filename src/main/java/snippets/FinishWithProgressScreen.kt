package snippets

/** The closing step that creates the chosen entities with a progress view. */
object FinishWithProgressScreen : SnippetsScreen()
