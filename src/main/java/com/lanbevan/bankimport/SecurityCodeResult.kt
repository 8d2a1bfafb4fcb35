/*
 * The reply to a security code request: either the entered code or a cancellation.
 */
package com.lanbevan.bankimport

sealed class SecurityCodeResult {
    class Code(val code: String) : SecurityCodeResult()
    object Cancel : SecurityCodeResult()
}
