/*
 * Converts between JSON strings and objects in both directions with the injected Gson instance.
 */
package app.data

import app.resources3.TypedLookup
import com.google.gson.Gson

class GsonJsonConverter(private val gson: Gson) : TypedLookup {
    override fun <T> get(json: String, type: Class<T>): T = gson.fromJson(json, type)

    override fun toKey(src: Any): String = gson.toJson(src)
}
