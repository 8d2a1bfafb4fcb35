package app.resources3

/**
 * Decodes Base64 text; null when the input is not Base64.
 */
interface Base64Codec {
    fun decodeBase64(input: String): String?
}
