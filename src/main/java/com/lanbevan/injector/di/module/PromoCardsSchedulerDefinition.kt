/*
 * Builds a PromoCardsScheduler. The PromoCardsLoader is handed over as a Lazy, while the other
 * seven dependencies are resolved from the scope at once, in the order written.
 */
package com.lanbevan.injector.di.module

import app.promo.PromoCardsLoader
import app.promo.PromoCardsScheduler
import app.resources3.TimeProvider
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.license.LicenseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoCardsSchedulerDefinition : Function2<Scope, ParametersHolder, PromoCardsScheduler> {
    override fun invoke(p1: Scope, p2: ParametersHolder) : PromoCardsScheduler {
        // The lazy block defers resolving the loader, and everything the loader itself needs,
        // until the scheduler first reads its value. The captured scope must still be usable at
        // that point, and a failing loader binding surfaces at that first read rather than here.
        val promoCardsLoader = lazy { p1.get<PromoCardsLoader>() }
        val promoCardsAction = p1.get<PromoCardsAction>()
        val localData = p1.get<LocalData>()
        val licenseManager = p1.get<LicenseManager>()
        val synchronizer = p1.get<Synchronizer>()
        val hasDisposable = p1.get<HasDisposable>()
        val timeProvider = p1.get<TimeProvider>()
        val flowSet = p1.get<FlowSet>()

        return PromoCardsScheduler(
            performUpdateUseCase = promoCardsLoader,
            action = promoCardsAction,
            localData = localData,
            licenseManager = licenseManager,
            synchronizer = synchronizer,
            clearDataDisposable = hasDisposable,
            time = timeProvider,
            schedulers = flowSet
        )
    }
}
