/*
 * Fetches currency rates from the server, passing the stored last-updated timestamp and the
 * caller's token, and stores a successful response in the rate storage. The work runs on the
 * dispatcher taken from the provider.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.domain.usecase.coroutines.common.UseCase
import com.lanbevan.grpc.CurrencyResponse
import com.lanbevan.network.backend.ServerApiWrapper

class UpdateCurrencyRates(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val serverApiWrapper: ServerApiWrapper,
    private val currencyRateStorage: CurrencyRateStorage): UseCase<UpdateCurrencyRates.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        val currencyRateRsp = serverApiWrapper.getCurrenciesSuspend(
            currencyRateStorage.lastUpdatedTimestamp,
            params.token
        )
        // A null result counts as failure; failed or empty responses leave the stored rates
        // unchanged.
        if (currencyRateRsp.result == true && currencyRateRsp.data != null) {
            // blockingAwait holds the current thread until the save completes and rethrows any
            // error the save reports.
            currencyRateStorage.saveResponse(currencyRateRsp.data as CurrencyResponse).blockingAwait()
        }
    }

    data class Parameters(val token: String)
}
