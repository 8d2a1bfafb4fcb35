/*
 * Builds a text-input security prompt that shows the bank's question, localized at construction.
 */
package com.lanbevan.bankimport.model

import com.lanbevan.bankimport.util.format

class TinkoffSecretQuestion(question: String) :
    SecurityCodeInfo(Strings.TINKOFF_SECRET_QUESTION.localized.format(question), InputType.TEXT)
