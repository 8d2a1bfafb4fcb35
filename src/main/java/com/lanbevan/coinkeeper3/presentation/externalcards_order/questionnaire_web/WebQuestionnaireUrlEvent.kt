package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

/** A page the web questionnaire is about to load. */
data class WebQuestionnaireUrlEvent(val url: String) : WebQuestionnaireEvent()
