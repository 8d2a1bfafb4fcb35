package com.lanbevan.welcome

/**
 * Gives the cards of the welcome carousel, one a slide.
 */
class WelcomeRouter {

    fun getLabelItems(): List<LabelItem> = listOf(
        LabelItem(R.string.onboarding_welcome_slide_1_title, R.string.onboarding_welcome_slide_1_subtitle, true, R.drawable.snippets_card_1),
        LabelItem(R.string.onboarding_welcome_slide_2_title, R.string.onboarding_welcome_slide_2_subtitle, cardImage = R.drawable.snippets_card_2),
        LabelItem(R.string.onboarding_welcome_slide_3_title, R.string.onboarding_welcome_slide_3_subtitle, cardImage = R.drawable.snippets_card_3),
        LabelItem(R.string.onboarding_welcome_slide_4_title, R.string.onboarding_welcome_slide_4_subtitle, cardImage = R.drawable.snippets_card_4)
    )
}
