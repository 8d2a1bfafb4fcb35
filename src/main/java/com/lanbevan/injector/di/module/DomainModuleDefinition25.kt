/*
 * Koin definition that assembles Experiments from five scope-resolved dependencies: an
 * ExperimentRandom source, the AnalyticsProperties updater, ExperimentSettings, LocalData and a
 * SchedulerProvider.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.ExperimentSettings
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.experiments.ExperimentRandom
import com.lanbevan.domain.experiments.Experiments
import org.koin.core.scope.Scope

internal object DomainModuleDefinition25 : (Scope, ParametersHolder) -> Experiments {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): Experiments {
        // Named arguments map each type to its role, for example AnalyticsProperties becomes
        // analyticsPropertiesUpdater and ExperimentSettings becomes action. This means reordering
        // the constructor won't break this definition.
        return Experiments(
            random = it.get<ExperimentRandom>(null, null),
            analyticsPropertiesUpdater = it.get<AnalyticsProperties>(null, null),
            action = it.get<ExperimentSettings>(null, null),
            localData = it.get<LocalData>(null, null),
            schedulers = it.get<SchedulerProvider>(null, null)
        )
    }
}
