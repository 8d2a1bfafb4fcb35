package com.lanbevan.domain.partner_promo

/**
 * The kind of content an analytics event reports (Param.CONTENT_TYPE).
 */
enum class ContentType(val value: String) {
    PARTNER_PROMO("partner_promo"),
    ARTICLE("article"),
    COURSE("course"),
    STORIES("stories"),
    PROMO_CARD("promo_card"),
}
