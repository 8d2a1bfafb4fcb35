package bankimport.internal.engine.core

import app.importer.createClient
import app.importer.gson
import app.importer.runAsync
import app.importer.translateError
import com.google.gson.reflect.TypeToken
import com.lanbevan.imports.lib.model.ApiBankInfo
import com.lanbevan.imports.lib.model.BankImportError
import com.lanbevan.imports.lib.model.BankInfo
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.SupportedBanksEndpoint
import com.lanbevan.imports.lib.utils.BankImportLogger
import java.util.concurrent.Executors
import okhttp3.Request

/**
 * Loads the supported-banks list (a JSON array of ApiBankInfo) from an endpoint, one request at a
 * time, and hands back the banks or the error.
 */
class BankLoginViewModel {

    private val queue = Executors.newSingleThreadExecutor()

    fun loadSupportedBanks(
        endpoint: SupportedBanksEndpoint,
        result: (CancelableResult<List<BankInfo>, BankImportError>) -> Unit
    ) {
        queue.runAsync({
            val request = Request.Builder().url(endpoint.url).build()
            val response = createClient().newCall(request).execute().use { it.body!!.string() }
            val banks: List<ApiBankInfo> = gson.fromJson(response, object : TypeToken<List<ApiBankInfo>>() {}.type)
            result(CancelableResult.Success(banks.map { it.toBankInfo() }))
        }, {
            BankImportLogger.e(message = "loadSupportedBanks", e = it)
            result(CancelableResult.Failure(BankImportError("$it -> ${it.message}".translateError())))
        })
    }

    companion object {
        val banksLoader = BankLoginViewModel()
    }
}
