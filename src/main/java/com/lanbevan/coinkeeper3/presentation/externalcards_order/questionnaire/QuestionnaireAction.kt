/*
 * Sealed root of questionnaire actions, letting a when over them be exhaustive.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

sealed class QuestionnaireAction
