/*
 * Creates a LogScheduler that depends only on the Android Context, resolved from the scope; Koin
 * throws if no Context is registered.
 */
package com.lanbevan.injector.di.module

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.logger.LogScheduler
import org.koin.core.scope.Scope

internal object LogSchedulerDefinition : (Scope, ParametersHolder) -> LogScheduler {
    override fun invoke(Scope: Scope, ParametersHolder: ParametersHolder): LogScheduler =
        LogScheduler(
            Scope.get<Context>()
        )
}
