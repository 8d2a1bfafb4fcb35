/*
 * Reads the same "EditTextPreference" JSON key as a list of AuthProperty rather than one.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditTextPreferences(
    @SerializedName("EditTextPreference")
    val preferences: List<AuthProperty>
)
