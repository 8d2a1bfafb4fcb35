package onboarding

/**
 * What the paywall step shows: whether a paid plan is active, and whether the trial is on.
 */
data class SubscriptionState(val hasSubscription: Boolean, val isTrial: Boolean)
