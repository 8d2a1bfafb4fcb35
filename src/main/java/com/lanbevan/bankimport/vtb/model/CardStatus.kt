/*
 * Reads an optional string id from a decoded map, giving null when the id is absent.
 */
package com.lanbevan.bankimport.vtb.model

class CardStatus(burlapBody: Map<String, Any?>) {
    val id = burlapBody["id"] as String?
}
