/*
 * A factory that ignores its parameters and builds a new BankImportMethodDialog on each call,
 * taking its activityHolder from the given scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.userconfigpanel.BankImportMethodDialog
import org.koin.core.scope.Scope

internal object BankImportMethodDialogFactory : (Scope, ParametersHolder) -> BankImportMethodDialog {
    override fun invoke(scope: Scope, parameter: ParametersHolder): BankImportMethodDialog {
        return BankImportMethodDialog(activityHolder = scope.get())
    }
}
