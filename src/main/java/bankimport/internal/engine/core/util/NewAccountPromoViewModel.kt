package bankimport.internal.engine.core.util

import app.importer.bankImportCodes
import app.importer.gson
import com.google.gson.Gson

/**
 * The import library's shared lookups: bank ids to their name strings, and its Gson.
 */
object NewAccountPromoViewModel {
    @JvmStatic
    fun c(): Map<String, Int> = bankImportCodes

    @JvmStatic
    fun k(): Gson = gson
}
