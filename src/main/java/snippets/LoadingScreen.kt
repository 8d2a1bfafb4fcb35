package snippets

/** Shown while the onboarding screen order is still being loaded. */
object LoadingScreen : SnippetsScreen()
