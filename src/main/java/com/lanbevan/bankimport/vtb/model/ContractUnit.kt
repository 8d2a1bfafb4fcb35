/*
 * Reads a required string id, and a missing id makes the cast throw.
 */
package com.lanbevan.bankimport.vtb.model

class ContractUnit(burlapBody: Map<String, Any?>) {
    val id = burlapBody["id"] as String
}
