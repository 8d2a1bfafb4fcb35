/*
 * Masks sensitive values in log text, with one list of regular expressions per bank integration.
 * Each constant's own patterns are joined with the shared RegexPatterns.patterns when the constant
 * is built. sanitize runs the whole list over the input in order and replaces every match with
 * asterisks. Many of the literal patterns use lookbehind and lookahead, so only the value is
 * replaced and its label stays readable.
 */
package com.lanbevan.bankimport.util

enum class LogSanitizing(list: List<String>) {
    /**
     * Covers bracketed key=[value] text and XML tags; for example "password=[secret]" becomes
     * "password=[*****]". The <token> and <mGUID> patterns use greedy .*, so within one line a
     * match runs from the first opening tag to the last closing tag.
     */
    SBERBANK(listOf(
        "(?<=password=\\[).*?(?=])",
        "(?<=login=\\[).*?(?=])",
        "(?<=cardNumber=\\[).*?(?=])",
        "(?<=token=\\[).*?(?=])",
        "(?<=mGUID=\\[).*?(?=])",
        "(?<=<token>).*(?=<\\/token>)",
        "(?<=<mGUID>).*(?=<\\/mGUID>)",
        RegexPatterns.formFieldPattern("password"),
        RegexPatterns.formFieldPattern("login")
    )),

    /**
     * The address pattern has no lookbehind next to the value itself. Everything from just after
     * "address": up to the value's closing quote is replaced, including the "value": label in
     * between.
     */
    SBERBANK_WEB(listOf(
        RegexPatterns.formFieldPattern("login"),
        RegexPatterns.formFieldPattern("password"),
        "(?<=\"address\":).*?\"value\":\"(.*?)\"(?=[\",])",
        RegexPatterns.jsonFieldPattern("realExpireDate"),
        RegexPatterns.jsonFieldPattern("smsName"),
        RegexPatterns.jsonFieldPattern("number"),
        RegexPatterns.jsonFieldPattern("expireDate"),
        RegexPatterns.jsonFieldPattern("closeDate"),
        RegexPatterns.jsonFieldPattern("close"),
        RegexPatterns.jsonFieldPattern("open"),
        RegexPatterns.jsonFieldPattern("description"),
        RegexPatterns.jsonFieldPattern("displayedValue")
    )),

    TINKOFF(listOf(
        RegexPatterns.formFieldPattern("phone"),
        RegexPatterns.formFieldPattern("pinHash"),
        RegexPatterns.formFieldPattern("sessionid"),
        RegexPatterns.formFieldPattern("sessionId"),
        RegexPatterns.formFieldPattern("password"),
        RegexPatterns.jsonFieldPattern("externalAccountNumber"),
        RegexPatterns.jsonFieldPattern("accessToken"),
        RegexPatterns.jsonFieldPattern("refreshToken"),
        RegexPatterns.jsonFieldPattern("id_token")
    )),

    /**
     * Each value follows its key's <string> element, as in
     * <string>login</string><string>value</string>. Only the text of the second string is masked.
     */
    VTB(listOf(
        "(?<=<string>login</string><string>).*?(?=</string>)",
        "(?<=<string>unc</string><string>).*?(?=</string>)",
        "(?<=<string>password</string><string>).*?(?=</string>)",
        "(?<=<string>sessionId</string><string>).*?(?=</string>)",
        "(?<=<string>number</string><string>).*?(?=</string>)"
    )),

    /**
     * The x-finger-print and Bearer patterns mask everything after the marker up to the next
     * double quote, so the space after Bearer is replaced as well.
     */
    VTB_WEB(listOf(
        "(?<=x-finger-print).*?(?=\")",
        "(?<=Bearer).*?(?=\")",
        RegexPatterns.formFieldPattern("refresh_token"),
        RegexPatterns.jsonFieldPattern("id_token"),
        RegexPatterns.jsonFieldPattern("access_token"),
        RegexPatterns.jsonFieldPattern("refresh_token"),
        RegexPatterns.jsonFieldPattern("emosible"),
        RegexPatterns.jsonFieldPattern("expireDate"),
        RegexPatterns.jsonFieldPattern("cardHolder"),
        RegexPatterns.nestedJsonFieldPattern("embossed"),
        RegexPatterns.nestedJsonFieldPattern("cardHolder"),
        RegexPatterns.nestedJsonFieldPattern("issueDate"),
        RegexPatterns.nestedJsonFieldPattern("expireDate"),
        RegexPatterns.nestedJsonFieldPattern("number"),
        RegexPatterns.nestedJsonFieldPattern("details"),
        RegexPatterns.nestedJsonFieldPattern("fullDetails"),
        RegexPatterns.nestedJsonFieldPattern("merchantOriginalName"),
        RegexPatterns.nestedJsonFieldPattern("mcc"),
        RegexPatterns.jsonFieldPattern("expirationDate"),
        RegexPatterns.jsonFieldPattern("expirationDateNullable")
    )),

    ALFA(listOf(
        RegexPatterns.jsonFieldPattern("value"),
        RegexPatterns.jsonFieldPattern("number"),
        RegexPatterns.jsonFieldPattern("description"),
        RegexPatterns.jsonFieldPattern("senderAccountNumberDescription")
    )),

    GAZPROM(listOf(
        RegexPatterns.formFieldPattern("name"),
        RegexPatterns.formFieldPattern("pwd"),
        RegexPatterns.jsonFieldPattern("cardHolderName")
    )),

    RAIFF_REST(listOf(
        RegexPatterns.formFieldPattern("phone"),
        RegexPatterns.formFieldPattern("code"),
        RegexPatterns.formFieldPattern("password"),
        RegexPatterns.jsonFieldPattern("mfaToken"),
        RegexPatterns.jsonFieldPattern("accessToken")
    ));

    val regexList: List<String>

    init {
        // Bank-specific patterns come first and the shared ones last, so the shared patterns see
        // text that has already been masked.
        regexList = list + RegexPatterns.patterns
    }

    /**
     * Each pattern is compiled again on every call and applied to the running result. With default
     * options "." does not match line breaks, so a match never spans two lines.
     */
    private fun maskSensitiveData(input: String): String {
        var output = input
        regexList.map { Regex(it) }
            .forEach { output = it.replace(output, "*****") }
        return output
    }

    fun sanitize(text: String): String = maskSensitiveData(text)
}
