package onboarding

/**
 * A cards step of the wizard; a one-time one is turned off once reached.
 */
interface CardsScreenOrder {
    val isOneTime: Boolean
}
