package com.lanbevan.bankimport.model

class Locale {
    companion object {
        /**
         * Returns the language code of the JVM default locale, for example "en".
         */
        fun getCurrentLanguageCode(): String = java.util.Locale.getDefault().language
    }
}
