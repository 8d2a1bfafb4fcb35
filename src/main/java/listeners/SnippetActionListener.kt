package listeners

/**
 * The onboarding host's answers to the "add account" and "add category" buttons of its steps
 * (SnippetsEntityActivity).
 */
interface SnippetActionListener {
    fun onAddAccountClicked()

    fun onAddCategoryClicked()
}
