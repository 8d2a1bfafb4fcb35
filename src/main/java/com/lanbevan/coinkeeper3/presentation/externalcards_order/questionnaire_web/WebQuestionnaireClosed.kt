package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

object WebQuestionnaireClosed : WebQuestionnaireEvent()
