/*
 * Keeps bank-import connection data in the private "import_prefs" SharedPreferences file. Strings
 * stored by login, and preference maps stored as JSON by account id, pass through TextFormatter on
 * write and read. Booleans are stored unencoded under the bank id. clear2 wipes the whole file.
 */
package com.lanbevan.domain.bank_import

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.lanbevan.domain.utils.Clearable
import com.lanbevan.domain.utils.TextFormatter
import com.lanbevan.imports.lib.utils.BankImportUtils

class ConnectDataStorage(
    private val cryptographer: TextFormatter,
    context: Context
) : BankImportStorage, Clearable {

    /**
     * Lazy, so the preferences file is opened on first access and not when the object is built.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "import_prefs",
            Context.MODE_PRIVATE
        )
    }

    override fun putString(login: String, value: String?) {
        prefs.edit {
            putString(connectKey(login), encrypt(value))
        }
    }

    /**
     * A missing key reads as "", which decrypt returns without calling the formatter.
     */
    override fun getStoredValue(login: String): String {
        val key = connectKey(login)
        val connect = prefs.getString(key, "")
        return decrypt(connect ?: "")
    }

    override fun putStringMap(accountId: String, preferences: Map<String, String>) {
        prefs.edit {
            putString(prefsKey(accountId), encrypt(BankImportUtils.preferencesToJson(preferences)))
        }
    }

    /**
     * A missing entry, or JSON for which jsonToPreferences returns null, gives an empty map.
     */
    override fun getStringMap(accountId: String?): Map<String, String> {
        val key = prefsKey(accountId)
        val connect = prefs.getString(key, "")
        val json = decrypt(connect ?: "")
        return BankImportUtils.jsonToPreferences(json) ?: emptyMap()
    }

    override fun clear2() {
        prefs.edit().clear().apply()
    }

    override fun getBoolean(name: String?): Boolean {
        return prefs.getBoolean(name, false)
    }

    override fun putBoolean(bankId: String, value: Boolean) {
        // commit = true writes synchronously, unlike the other writers here, which use the default
        // asynchronous apply.
        prefs.edit(commit = true) { putBoolean(bankId, value) }
    }

    private fun decrypt(login: String): String {
        // Empty input skips the formatter; a null from parseText also becomes "".
        return if (login.isEmpty()) "" else cryptographer.parseText(login) ?: ""
    }

    private fun encrypt(value: String?): String {
        // Null or empty values are stored as "" without encoding.
        return if (value.isNullOrEmpty()) "" else cryptographer.formatText(value) ?: ""
    }

    private fun connectKey(login: String): String = "connect_$login"
    private fun prefsKey(accountId: String?): String = "prefs_$accountId"
}
