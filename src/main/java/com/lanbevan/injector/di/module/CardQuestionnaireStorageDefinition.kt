/*
 * Wraps the scope's PreferencesProvider in a new CardQuestionnaireStorage, which receives it as
 * keyValueStorageProvider.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.actions.CardQuestionnaireStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardQuestionnaireStorageDefinition : Function2<Scope, ParametersHolder, CardQuestionnaireStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardQuestionnaireStorage {

        // This is the only lookup, so if no PreferencesProvider is bound, Koin throws here.
        val store = scope.get<PreferencesProvider>(PreferencesProvider::class)
        return CardQuestionnaireStorage(keyValueStorageProvider = store)
    }
}
