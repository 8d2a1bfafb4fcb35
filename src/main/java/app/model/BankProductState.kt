/*
 * Adds an isBlocked check to Account that is true only when its state is BLOCKED.
 */
package app.model

import com.lanbevan.domain.model.BankProductState

fun Account.isBlocked(): Boolean {
    return this.state == BankProductState.BLOCKED
}
