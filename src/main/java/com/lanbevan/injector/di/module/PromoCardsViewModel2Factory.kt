/*
 * Resolves a PromoCardsViewModel3 from the scope on each call and casts it to RetainedObject for
 * PromoCardsViewModel2Definition to check and store.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.promocards.PromoCardsViewModel3
import org.koin.core.scope.Scope
import retain.RetainedObject

class PromoCardsViewModel2Factory(private val scope: Scope) :
    () -> RetainedObject {

    override fun invoke(): RetainedObject = scope.get<PromoCardsViewModel3>() as RetainedObject
}
