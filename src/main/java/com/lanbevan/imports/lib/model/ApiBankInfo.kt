/*
 * Holds a bank entry as received from the API and turns it into a BankInfo. toBankInfo parses
 * authPropertiesJSON into preferences, trying two JSON shapes in turn. It also pairs scriptURL
 * with scriptSignature in a BankScript.
 */
package com.lanbevan.imports.lib.model

import bankimport.internal.engine.core.util.NewAccountPromoViewModel
import androidx.annotation.Keep
import com.google.gson.reflect.TypeToken

@Keep
data class ApiBankInfo constructor(
    val id: String,
    val name: String,
    val scriptURL: String,
    val scriptSignature: String?,
    val authPropertiesJSON: String,
    val iconUrl: String?
) {
    fun toBankInfo(): BankInfo {
        // Tries the single-preference form first, then the list form.
        val preferences = try {
            // The single form's preferences are wrapped with listOf, so this branch gives a
            // one-element list.
            listOf(
                NewAccountPromoViewModel.k()
                    .fromJson<EditTextPreference>(
                        authPropertiesJSON,
                        object : TypeToken<EditTextPreference>() {}.type
                    ).preferences
            )
        } catch (e: Exception) {
            // Reached when the first parse throws any Exception; if this parse also throws, the
            // exception leaves toBankInfo.
            NewAccountPromoViewModel.k().fromJson<EditTextPreferences>(
                authPropertiesJSON,
                object : TypeToken<EditTextPreferences>() {}.type
            ).preferences
        }

        return BankInfo(
            id,
            name,
            BankScript(scriptURL, scriptSignature),
            preferences,
            iconUrl
        )
    }
}
