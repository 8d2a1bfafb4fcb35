/*
 * Builds a PromoCardsLoader from six scope dependencies: the server API wrapper, local data,
 * locale language provider, disposable holder, promo cards action and flow set. All six are
 * resolved eagerly in the order written, so a missing binding fails the call before the loader
 * exists.
 */
package com.lanbevan.injector.di.module

import app.promo.PromoCardsLoader
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.utils.LocaleLanguageProvider
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoCardsLoaderDefinition : Function2<Scope, ParametersHolder, PromoCardsLoader> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : PromoCardsLoader {
        val serverApiWrapper = p1.get<ServerApiWrapper>()
        val localData = p1.get<LocalData>()
        val localeLanguageProvider = p1.get<LocaleLanguageProvider>()
        val hasDisposable = p1.get<HasDisposable>()
        val promoCardsAction = p1.get<PromoCardsAction>()
        val flowSet = p1.get<FlowSet>()

        // Named arguments rename several dependencies, such as LocaleLanguageProvider to language,
        // HasDisposable to clearDataDisposable and FlowSet to schedulers.
        return PromoCardsLoader(
            api = serverApiWrapper,
            localData = localData,
            language = localeLanguageProvider,
            clearDataDisposable = hasDisposable,
            action = promoCardsAction,
            schedulers = flowSet
        )
    }
}
