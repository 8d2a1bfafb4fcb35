/*
 * Fetches the server config with the given token and stores three values in local data: the debt
 * accounts amount, the help URL and the bank import script URL template.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.usecase.coroutines.common.UseCase
import com.lanbevan.domain.utils.ResultUtils
import com.lanbevan.network.backend.ServerApiWrapper
import java.math.BigDecimal

class FetchConfigUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val serverApiWrapper: ServerApiWrapper,
    private val localData: LocalData
) : UseCase<FetchConfigUseCase.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        val config = ResultUtils.requireResult(
            responseSingle = serverApiWrapper.getConfigInfoSuspend(params.token)
        )
        // Building from toString() uses the value's text form, so a 0.1 stays 0.1; non-numeric
        // text would throw NumberFormatException.
        localData.debtsAmount = BigDecimal(config.debtAccountsAmount.toString())
        localData.helpUrl = config.ck3HelpUrl
        localData.bankImportScriptUrlTemplate = config.bankScriptsUrl
    }

    data class Parameters(val token : String)
}
