/*
 * Maps an exact enum constant name to INN or SNILS; any other string, including lowercase, yields
 * null.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire

fun secondDocumentTypeOf(name: String) = when {
    name == SecondDocumentType.INN.name -> SecondDocumentType.INN
    name == SecondDocumentType.SNILS.name -> SecondDocumentType.SNILS
    else -> null
}
