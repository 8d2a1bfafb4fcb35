/*
 * Builds an IxleVexDialogPresenter around the activity holder from the scope; the parameters are
 * ignored.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.view.IxleVexDialogPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IxleVexDialogPresenterDefinition : Function2<Scope, ParametersHolder, IxleVexDialogPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): IxleVexDialogPresenter {
        return IxleVexDialogPresenter(
            activityHolder = scope.get()
        )
    }
}
