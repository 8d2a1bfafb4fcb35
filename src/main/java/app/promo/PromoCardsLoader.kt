/*
 * Loads promo cards from the server for the current language code and applies them locally. The
 * request carries the stored version, or 0 when a clear is asked for or the language differs from
 * the last saved one. The call runs on the loading scheduler, and errors go to LogErrorHandler.
 * The reply is applied only when it says overwrite or the request asked for version 0. The
 * subscription is added to clearDataDisposable, so disposing that also cancels a load still in
 * flight.
 */
package app.promo

import app.resources3.Log2
import app.mapper.PromoCardMapper
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.utils.LocaleLanguageProvider
import com.lanbevan.domain.utils.LogErrorHandler
import com.lanbevan.grpc.PromoCardsRequest
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.rxkotlin.addTo

class PromoCardsLoader(
    private val api: ServerApiWrapper,
    private val localData: LocalData,
    private val language: LocaleLanguageProvider,
    private val clearDataDisposable: HasDisposable,
    private val action: PromoCardsAction,
    schedulers: FlowSet
) {
    private val oneThreadScheduler = schedulers.loading

    fun loadPromoCards(clear: Boolean) {
        Log2.debug("[Promo cards] update clear: $clear")

        val locale = language.getLanguageCode()
        // The last language is saved only after a reply is applied, so a load that fails or is
        // skipped keeps this check true and the next call asks for version 0 again.
        val isLanguageChanged = locale != localData.promoCardsLastLang.loadValue()
        // For example, with stored version 5, the same language and clear false, the request sends
        // 5. If the language changed, it sends 0 and asks for the full list.
        val request = PromoCardsRequest.newBuilder()
            .setVersion(if (isLanguageChanged || clear) 0L else localData.promoCardsVersion.value)
            .setLanguage(locale)
            .build()

        api.getPromoCardsList(request)
            .subscribeOn(oneThreadScheduler)
            .subscribe({ response ->
                Log2.debug("[Promo cards] loaded: ${response.cardsCount}, version: ${response.version}, overwrite: ${response.overwrite}")
                // A non-overwrite reply to a versioned request changes nothing, not even the
                // stored version.
                if (response.overwrite || request.version == 0L) {
                    val promoCards = PromoCardMapper.toPromoCards(response)
                    action.update(promoCards)
                    // Version and language are written only after action.update returns, so they
                    // match the data that was last applied.
                    localData.promoCardsVersion.value = response.version
                    localData.promoCardsLastLang.saveValue(locale)
                }
            }, LogErrorHandler)
            .addTo(clearDataDisposable.disposable)
    }
}
