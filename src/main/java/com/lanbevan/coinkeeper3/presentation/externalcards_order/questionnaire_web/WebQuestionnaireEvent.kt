/*
 * Sealed base for the events the fragment sends to the view model, matched exhaustively in
 * handleEvent.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

sealed class WebQuestionnaireEvent
