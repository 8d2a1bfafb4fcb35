/*
 * Builds an amount from a decoded map with a nested currency map, and sum must be a Double.
 */
package com.lanbevan.bankimport.vtb.model

class Amount(burlapBody: Map<String, Any?>) {
    var sum = burlapBody["sum"] as Double
    var currency = Currency(burlapBody["currency"] as Map<String, Any?>)
}
