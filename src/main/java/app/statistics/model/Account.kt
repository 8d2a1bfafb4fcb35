package app.statistics.model

/**
 * An account entry of the onboarding lists: a created one, a suggested future one, or the create-new entry.
 */
abstract class Account {
    abstract val isSelected: Boolean
    abstract val bgColor: String?
}
