package snippets

/** The first step of a screen order, before any account step. */
object StartScreen : SnippetsScreen()
