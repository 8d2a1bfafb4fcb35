/*
 * Reads currency fields from a decoded map, where only currencyCode may be absent and every other
 * key must hold a String.
 */
package com.lanbevan.bankimport.vtb.model

class Currency(burlapBody: Map<String, Any?>) {
    val currencyCode = burlapBody["currencyCode"] as String?
    val name = burlapBody["name"] as String
    val displaySymbol = burlapBody["displaySymbol"] as String
    val codeIso = burlapBody["codeIso"] as String
    val id = burlapBody["id"] as String
}
