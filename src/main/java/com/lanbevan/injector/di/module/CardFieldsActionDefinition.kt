/*
 * Produces a CardFieldsAction from the scope's TextFormatter and PreferencesProvider.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.actions.CardFieldsAction
import com.lanbevan.domain.utils.TextFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardFieldsActionDefinition : Function2<Scope, ParametersHolder, CardFieldsAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardFieldsAction {

        val textFormatter = scope.get<TextFormatter>(TextFormatter::class)
        val store = scope.get<PreferencesProvider>(PreferencesProvider::class)
        // The TextFormatter fills the cryptographer parameter and the PreferencesProvider fills
        // storage; the named arguments keep this pairing independent of the constructor's
        // parameter order.
        return CardFieldsAction(cryptographer = textFormatter, storage = store)
    }
}
