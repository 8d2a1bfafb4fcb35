/*
 * Wraps a payload's type in a LoginBody, and a missing type fails the cast.
 */
package com.lanbevan.bankimport.vtb.model

class LoginResponse(payload: Map<String, Any?>) {
    val body = LoginBody(
        payload["type"] as String
    )
}
