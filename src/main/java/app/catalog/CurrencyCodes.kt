/*
 * Maps RUR to RUB and four legacy metal codes to X-prefixed ISO codes; other codes, null included,
 * pass through unchanged.
 */
package app.catalog

fun toIsoCode(code: String?): String? {
    var result = when (code) {
        "RUR" -> "RUB"
        else -> code
    }
    toMetalIsoCode(result)?.let { result = it }
    return result
}

fun toMetalIsoCode(code: String?): String? = when (code) {
    "GLD" -> "XAU"
    "SLR" -> "XAG"
    "PLD" -> "XPD"
    "PLT" -> "XPT"
    else -> null
}
