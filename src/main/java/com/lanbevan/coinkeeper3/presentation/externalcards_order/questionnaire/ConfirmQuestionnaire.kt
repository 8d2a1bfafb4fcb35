package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

object ConfirmQuestionnaire : QuestionnaireAction()
