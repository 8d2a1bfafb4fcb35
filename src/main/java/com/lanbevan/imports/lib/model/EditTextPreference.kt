/*
 * Wraps a single AuthProperty that Gson reads from the "EditTextPreference" JSON key.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditTextPreference(
    @SerializedName("EditTextPreference")
    val preferences: AuthProperty
)
