/*
 * Stores and reads three per-card text fields in one named preferences store, each under its own
 * key built from the card id. Values pass through formatText before they are written and through
 * parseText after they are read. observe combines the three stored streams into one
 * BankCardFields, while getNum and the save methods each do a single read or write.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.utils.TextFormatter
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import app.resources3.Log2
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import app.model.BankCardFields

class CardFieldsAction(
    private val cryptographer: TextFormatter,
    storage: PreferencesProvider,
) {

    /**
     * Every key this class reads or writes lives in this one named store taken from the provider.
     */
    private val storage = storage.get("com.lanbevan.coinkeeper3.fields")

    /**
     * combineLatest emits only after each of the three sources has produced a value, then rebuilds
     * BankCardFields whenever any one of them changes.
     */
    fun observe(cardId: String): Observable<BankCardFields> {
        return Observable.combineLatest(
            numKey(cardId).let { key -> storage.getOrCreate(key) { storage.getString(key) } },
            expirationKey(cardId).let { key -> storage.getOrCreate(key) { storage.getString(key) } },
            cvcKey(cardId).let { key -> storage.getOrCreate(key) { storage.getString(key) } },
            Function3<String, String, String, BankCardFields> { num, expiration, cvc ->
                buildCardFields(cardId, num, expiration, cvc)
            }
        )
    }

    /**
     * Reads the stored number once and returns it parsed; an empty stored value comes back as an
     * empty string.
     */
    fun getNum(cardId: String): Single<String> = fromCallable {
        decryptField(storage.getString(numKey(cardId)))
    }

    /**
     * Each save writes the formatted value under the card's key; an empty input is stored as an
     * empty string without being formatted.
     */
    fun saveNum(cardId: String, num: String): Completable = fromAction {
        storage.putString(numKey(cardId), encryptField(num))
    }

    fun saveExpiration(cardId: String, expirationDate: String): Completable = fromAction {
        storage.putString(expirationKey(cardId), encryptField(expirationDate))
    }

    fun saveCvc(cardId: String, cvc: String): Completable = fromAction {
        storage.putString(cvcKey(cardId), encryptField(cvc))
    }

    private fun buildCardFields(
        cardId: String,
        num: String,
        expiration: String,
        cvc: String,
    ): BankCardFields {
        return BankCardFields(
            cardId,
            decryptField(num),
            decryptField(expiration),
            decryptField(cvc)
        )
    }

    /**
     * Empty input returns early, so parseText never sees an empty value, and orEmpty turns a null
     * parse result into an empty string.
     */
    private fun decryptField(value: String): String {
        if (value.isEmpty()) {
            return ""
        }

        val decryptedValue = cryptographer.parseText(value).orEmpty()
        // Card data is kept out of the log
        Log2.debug("[External Card] d")
        return decryptedValue
    }

    /**
     * Mirrors decryptField: an empty value stays empty, and a null result from formatText is
     * stored as an empty string.
     */
    private fun encryptField(value: String): String {
        if (value.isEmpty()) {
            return ""
        }

        val encryptedValue = cryptographer.formatText(value).orEmpty()
        // Card data is kept out of the log
        Log2.debug("[External Card] e")
        return encryptedValue
    }

    /**
     * Each field gets a one-letter prefix before the card id, so card 42 uses the keys b_42, c_42
     * and a_42 for its number, expiration and cvc.
     */
    private fun numKey(cardId: String) = "b_$cardId"

    private fun expirationKey(cardId: String) = "c_$cardId"

    private fun cvcKey(cardId: String) = "a_$cardId"
}
