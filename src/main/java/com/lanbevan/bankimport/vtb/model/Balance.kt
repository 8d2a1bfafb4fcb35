/*
 * Reads three required Double sums from a decoded map, and a missing or mistyped key fails the
 * cast.
 */
package com.lanbevan.bankimport.vtb.model

class Balance(burlapBody: Map<String, Any?>) {
    val amountSum = burlapBody["amountSum"] as Double
    val allowedSum = burlapBody["allowedSum"] as Double
    val authorizedSum = burlapBody["authorizedSum"] as Double
}
