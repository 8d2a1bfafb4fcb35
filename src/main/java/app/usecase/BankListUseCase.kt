package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import app.sbp.SbpBankAppInfo
import com.lanbevan.domain.usecase.coroutines.common.ResultUseCase
import org.json.JSONObject
import java.net.URL

class BankListUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider
) : ResultUseCase<Unit, List<SbpBankAppInfo>>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Unit): List<SbpBankAppInfo> {
        return loadBanks()
    }

    private fun loadBanks(): List<SbpBankAppInfo> {
        // Blocking network read on the calling thread. Any I/O or JSON error escapes as an
        // exception. The list's address is a setting (system property sbp.banks), so that runs and
        // tests reach a list on this machine.
        val banksJson = URL(System.getProperty("sbp.banks") ?: "https://qr.nspk.ru/proxyapp/c2bmembers.json").readText()
        val dictionary = JSONObject(banksJson).getJSONArray("dictionary")
        // A missing bankName, logoURL or schema fails the whole list. Entries without package_name
        // are dropped.
        return (0 until dictionary.length()).map {
            val bankJson = dictionary.getJSONObject(it)
            SbpBankAppInfo(
                name = bankJson.getString("bankName"),
                logoUrl = bankJson.getString("logoURL"),
                schema = bankJson.getString("schema"),
                packageName = if (bankJson.has("package_name")) bankJson.getString("package_name") else null
            )
        }.filter { it.packageName != null }
    }
}
