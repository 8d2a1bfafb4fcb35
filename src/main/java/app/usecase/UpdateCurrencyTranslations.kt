/*
 * Refreshes currency translations only when the storage reports them outdated. It then requests
 * them for the storage's supported languages using the caller's token. A successful response that
 * carries data is parsed by the storage and saved. While the stored translations are current, no
 * request is made.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.usecase.coroutines.common.UseCase
import com.lanbevan.grpc.CurrencyTranslationResponse
import com.lanbevan.network.backend.ServerApiWrapper

class UpdateCurrencyTranslations(
        coroutineDispatcher: CoroutineDispatcherProvider,
        private val serverApiWrapper: ServerApiWrapper,
        private val currencyTranslationsStorage: CurrencyTranslationsStorage) : UseCase<UpdateCurrencyTranslations.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        // Translations are only fetched again once the stored ones are outdated.
        if (currencyTranslationsStorage.isOutdated()) {
            // Translations are requested in the supported languages.
            val response = serverApiWrapper.getCurrencyTranslationsSuspend(
                    CurrencyTranslationsStorage.supportedLanguages,
                    params.token)

            // A false or null result, or a response without data, skips parsing and leaves the
            // stored translations as they are.
            if (response.result == true && response.data != null) {
                currencyTranslationsStorage.saveTranslations(
                        currencyTranslationsStorage.parseResponse(response.data as CurrencyTranslationResponse))
            }
        }
    }

    data class Parameters(val token: String)
}
