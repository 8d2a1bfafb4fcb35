/*
 * Enumerates the supported banks, each with a string code used to look its constant up.
 */
package com.lanbevan.bankimport.model

enum class BankID(val type: String) {
    TINKOFF("tinkoff"),
    SBERBANK("sberbank"),
    SBERBANK_WEB("sberbank_web"),
    VTB("vtb"),
    VTB_WEB("vtb_web"),
    ALFABANK("alfa"),
    GAZPROM("gazprom"),
    RAIFFEISEN("raiffeisen"),
    RAIFFEISEN_REST("raiffeisen_rest");

    companion object {
        fun value(type: String): BankID {
            // first throws NoSuchElementException for an unknown code, for example "alfabank"
            // rather than "alfa".
            return values().first { it.type == type }
        }
    }
}
