/*
 * Groups a list of accounts under a single session id.
 */
package app.model

data class EBAccounts(
    val sessionId: String,
    val accounts: List<EBAccount>
)
