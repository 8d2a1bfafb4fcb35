/*
 * Bank app entry: name, logo URL, schema and nullable package name.
 */
package app.sbp

data class SbpBankAppInfo(
    val name: String,
    val logoUrl: String,
    val schema: String,
    val packageName: String?,
)
