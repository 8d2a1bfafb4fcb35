package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.actions.GetSmsBindingsAction
import org.koin.core.scope.Scope

/**
 * Each scope.get fails at resolution time if the scope has no definition for that type.
 */
object GetSmsBindingsActionFactory : Function2<Scope, a_2, GetSmsBindingsAction> {
    override fun invoke(scope: Scope, parameters: a_2) = GetSmsBindingsAction(
            scope.get<DatabaseLifecycleListener>(),
            scope.get<SmsBindingDAO>(),
    )
}
