package provider

import app.importer.createClient
import app.importer.verifySignature
import com.lanbevan.imports.lib.model.BankImportError
import com.lanbevan.imports.lib.model.BankScript
import com.lanbevan.imports.lib.model.CancelableResult
import com.lanbevan.imports.lib.model.contract.ScriptProvider
import okhttp3.Request

/**
 * The default ScriptProvider: downloads a bank's script from its URL and accepts it only when the
 * script's signature checks out against the app's public key.
 */
class AnalyticsHelper : ScriptProvider {
    override fun getScript(bankScript: BankScript): CancelableResult<String, BankImportError> = try {
        val request = Request.Builder().url(bankScript.scriptURL).build()
        val script = createClient().newCall(request).execute().use { it.body?.string() ?: "" }
        if (verifySignature(script, bankScript.scriptSignature)) {
            CancelableResult.Success(script)
        } else {
            CancelableResult.Failure(BankImportError("Script signature is invalid"))
        }
    } catch (e: Exception) {
        CancelableResult.Failure(BankImportError("$e -> ${e.message}"))
    }
}
