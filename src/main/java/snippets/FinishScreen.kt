package snippets

/** The last step of the story screen order. */
object FinishScreen : SnippetsScreen()
