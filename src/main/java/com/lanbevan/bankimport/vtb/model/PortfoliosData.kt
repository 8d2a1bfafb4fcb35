/*
 * Reads a portfolio's name and id and builds one ProductGroup for each non-type entry of
 * productGroups.
 */
package com.lanbevan.bankimport.vtb.model

class PortfoliosData(burlapBody: Map<String, Any?>) {
    val name = burlapBody["name"] as String
    val id = burlapBody["id"] as String
    val productGroups = (burlapBody["productGroups"] as Map<String, Any?>).filterByTag().map { ProductGroup(it.value as Map<String, Any?>) }
}
