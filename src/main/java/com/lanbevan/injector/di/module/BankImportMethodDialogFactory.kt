package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.userconfigpanel.BankImportMethodDialog
import org.koin.core.scope.Scope

/**
 * Creates a new dialog on every call and takes the activity tracker from the scope.
 */
internal object BankImportMethodDialogFactory : (Scope, a_2) -> BankImportMethodDialog {
    override fun invoke(scope: Scope, parameter: a_2): BankImportMethodDialog {
        return BankImportMethodDialog(activityTracker = scope.get())
    }
}
