/*
 * Builds a ProfileNavigator from the activity holder and the user config panel route contract
 * resolved in the scope, and ignores the parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.ProfileNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileNavigatorDefinition : (Scope, ParametersHolder) -> ProfileNavigator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileNavigator =
        ProfileNavigator(
            activityHolder = scope.get(),
            userConfigPanelRouteContract = scope.get()
        )
}
