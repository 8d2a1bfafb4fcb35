/*
 * Pairs a unit built from a nested map with a required Double value.
 */
package com.lanbevan.bankimport.vtb.model

class ContractPeriod(burlapBody: Map<String, Any?>) {
    val unit = ContractUnit(burlapBody["unit"] as Map<String, Any?>)
    val value = burlapBody["value"] as Double
}
