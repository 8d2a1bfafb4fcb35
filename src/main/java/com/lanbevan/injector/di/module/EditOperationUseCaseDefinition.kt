/*
 * Builds an EditOperationUseCase from the scope's Navigator, EditOperationFlowHolder and
 * CardShownTracker.
 */
package com.lanbevan.injector.di.module

import app.analytics.CardShownTracker
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.operation.EditOperationFlowHolder
import com.lanbevan.domain.operation.EditOperationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditOperationUseCaseDefinition : Function2<Scope, ParametersHolder, EditOperationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditOperationUseCase {

        val activityRepository = scope.get<Navigator>(Navigator::class)
        val flowHolder = scope.get<EditOperationFlowHolder>(EditOperationFlowHolder::class)
        val cardShownTracker = scope.get<CardShownTracker>(CardShownTracker::class)
        // The parameter names differ from the types: the Navigator becomes reactiveActivities, the
        // flow holder becomes operationChangesHolder and the CardShownTracker becomes
        // mainAnalyticsHelper. Whether this holder instance is shared with other consumers depends
        // on how its definition is registered in the module.
        return EditOperationUseCase(
            reactiveActivities = activityRepository,
            operationChangesHolder = flowHolder,
            mainAnalyticsHelper = cardShownTracker,
        )
    }
}
