/*
 * Holds a required status, an optional execution percent and the portfolios built from a decoded
 * map.
 */
package com.lanbevan.bankimport.vtb.model

class GetAccountsData(burlapBody: Map<String, Any?>) {
    val executionPercent = burlapBody["executionPercent"] as Int?
    val status = burlapBody["status"] as String
    /**
     * Drops the type entry and keeps only the values, in the map's iteration order.
     */
    val portfolios =
        (burlapBody["portfolios"] as Map<String, Any?>).filterByTag().map { PortfoliosData(it.value as Map<String, Any?>) }
}
