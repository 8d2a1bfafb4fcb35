/*
 * Pulls the access and refresh tokens out of a URL or text, yielding Success only when both are
 * present.
 */
package com.lanbevan.bankimport.alfa.converter

object AlfaTokenParser {

    fun parseTokens(text: String?): AlfaAuthResult {
        if (text == null) {
            return AlfaAuthResult.Empty2
        }

        val accessToken = extractParam("access_token", text)
        val refreshToken = extractParam("refresh_token", text)

        return if (accessToken != null && refreshToken != null) {
            AlfaAuthResult.Success(accessToken, refreshToken)
        } else {
            AlfaAuthResult.Empty2
        }
    }

    private fun extractParam(name: String, input: String): String? {
        // The lazy match stops at the first '&' and needs at least one character, so a parameter
        // at the very end with no trailing '&' is not found; e.g.
        // "x?access_token=A&refresh_token=B&" gives A and B.
        val regex = Regex("$name=(.+?)&")
        val result = regex.find(input)
        return result?.groupValues?.get(1)
    }
}
