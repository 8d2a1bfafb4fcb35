/*
 * Builds a SmsNotificationStore from one scope-resolved dependency and returns it unchanged
 * through a local variable; call parameters are ignored.
 */
package com.lanbevan.injector.di.module

import sms.notifications.SmsNotificationStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmsNotificationStoreDefinition :
    Function2<Scope, ParametersHolder, SmsNotificationStore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsNotificationStore {
        val createSmsStore = SmsNotificationStore(scope.get())
        return createSmsStore

    }

}
