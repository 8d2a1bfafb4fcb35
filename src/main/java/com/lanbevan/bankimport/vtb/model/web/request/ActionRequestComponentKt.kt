/*
 * Turns a dotted type name into the qualified-name class type that goes on a stub object.
 */
@file:JvmName("ActionRequestComponentKt")

package com.lanbevan.bankimport.vtb.model.web.request

/**
 * For example, "a.b.CardMto" yields localPart "Card"; every "Mto" after the last dot is removed.
 */
fun getClassType(type: String): ClassType = ClassType(
    localPart = type.substringAfterLast(".").replace("Mto", ""),
    namespaceURI = "http://vtb24.ru/minerva",
    prefix = "",
    className = "QName"
)
