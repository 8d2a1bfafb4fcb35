/*
 * Builds a PromoCardsAction around the FileStorage resolved from the scope, making a new action on
 * each call.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.domain.FileStorage
import com.lanbevan.domain.actions.PromoCardsAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoCardsActionDefinition : Function2<Scope, ParametersHolder, PromoCardsAction> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : PromoCardsAction {
        val fileStorage = p1.get<FileStorage>()
        return PromoCardsAction(fileStorage)
    }
}
