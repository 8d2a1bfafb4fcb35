/*
 * Copies mode, type and description from a payload map into a GetLoginModeBody, and any missing
 * key becomes null.
 */
package com.lanbevan.bankimport.vtb.model

class GetLoginModeResponse(payload: Map<String, Any?>) {
    val body = GetLoginModeBody(
        payload["mode"] as String?,
        payload["type"] as String?,
        payload["description"] as String?
    )
}
