/*
 * Downloads the list of supported banks from the given endpoint on a background thread, parses the
 * JSON array into API models and converts each one to BankInfo for the caller's callback. Errors
 * reach the same callback as a Failure carrying a translated message.
 */
package app.bank.web

import app.importer.createClient
import app.importer.gson
import app.importer.runAsync
import app.importer.translateError
import com.lanbevan.imports.lib.model.ApiBankInfo
import com.lanbevan.imports.lib.model.BankImportError
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.SupportedBanksEndpoint
import com.lanbevan.imports.lib.utils.BankImportLogger
import com.google.gson.reflect.TypeToken
import java.util.concurrent.Executors
import okhttp3.Request

object BankRepository {
    /**
     * One shared worker thread, so concurrent fetchBanks calls run one after another in the order
     * they were submitted.
     */
    private val engineQueue = Executors.newSingleThreadExecutor()

    fun fetchBanks(
            endpoint: SupportedBanksEndpoint,
            result: (CancelableResult<List<BankInfo>, BankImportError>) -> Unit
    ) {
        engineQueue.runAsync({
            val request = Request.Builder()
                .apply {
                    url(endpoint.url)
                }.build()
            // The whole response body is read into memory and decoded into a string before
            // parsing.
            val response = String(createClient().newCall(request).execute().body!!.bytes())

            val banks: List<ApiBankInfo> = gson.fromJson(
                response,
                object : TypeToken<List<ApiBankInfo>>() {}.type
            )

            // Each API item is mapped through toBankInfo, and the list keeps its order.
            result(CancelableResult.Success(banks.map {
                it.toBankInfo()
            }))
        }, {
            BankImportLogger.e(message = "Error", e = it)
            result.invoke(
                CancelableResult.Failure(
                    BankImportError("$it -> ${it.message}".translateError())
                )
            )
        }, {
            BankImportLogger.d("Finally")
        })
    }
}
