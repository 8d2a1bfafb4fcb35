/*
 * Reads an optional category id from a decoded map.
 */
package com.lanbevan.bankimport.vtb.model

class TransactionOperationInfo(burlapBody: Map<String, Any?>) {
    val categoryId = burlapBody["categoryId"] as String?
}
