package bankimport.internal.engine.core.setup

import android.content.Context
import app.importer.gson
import com.google.gson.reflect.TypeToken
import com.lanbevan.imports.lib.model.BankImportConnectDataStorage
import com.lanbevan.imports.lib.model.BankImportConnectDataStorageContract
import com.lanbevan.imports.lib.model.BankImportConnectInfo

/**
 * Sets the import library up for the app: keeps the application context (the engine's web views
 * are built on it) and stores each bank's preferences and connect data in SharedPreferences.
 */
class ImportInitializer {

    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
        BankImportConnectDataStorage.init(PreferencesStorage(this.context))
    }

    private class PreferencesStorage(context: Context) : BankImportConnectDataStorageContract {
        private val prefs = context.getSharedPreferences("bank_import_connect_data", Context.MODE_PRIVATE)

        override fun set(bankId: String, connectData: Map<String, String>, advancedLoginData: String?) {
            prefs.edit()
                .putString("$bankId.preferences", gson.toJson(connectData))
                .putString("$bankId.connectData", advancedLoginData)
                .apply()
        }

        override fun get(bankId: String): BankImportConnectInfo? {
            val preferences = prefs.getString("$bankId.preferences", null) ?: return null
            val map: Map<String, String> = gson.fromJson(preferences, object : TypeToken<Map<String, String>>() {}.type)
            return BankImportConnectInfo(map, prefs.getString("$bankId.connectData", null))
        }
    }

    companion object {
        val initializer = ImportInitializer()
    }
}
