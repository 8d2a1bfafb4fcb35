/*
 * Reads a group's type and builds its main Product from a nested map.
 */
package com.lanbevan.bankimport.vtb.model

class ProductGroup(burlapBody: Map<String, Any?>) {
    val type = burlapBody["type"] as String
    val mainProduct = Product(burlapBody["mainProduct"] as Map<String, Any?>)
}
