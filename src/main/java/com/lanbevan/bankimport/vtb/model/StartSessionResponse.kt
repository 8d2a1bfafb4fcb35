/*
 * Builds the session body, where sessionId is required and description may be null.
 */
package com.lanbevan.bankimport.vtb.model

class StartSessionResponse(payload: Map<String, Any?>) {
    val body = StartSessionResponseBody(payload["sessionId"] as String, payload["description"] as String?)
}
