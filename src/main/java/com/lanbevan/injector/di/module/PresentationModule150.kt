/*
 * Builds a ConversationMessages around the SmsProvider resolved from the scope. A new instance is
 * returned on each invocation, and the parameters are unused.
 */
package com.lanbevan.injector.di.module

import app.sms.SmsProvider
import app.sms2.ConversationMessages
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule150 : Function2<Scope, ParametersHolder, ConversationMessages> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConversationMessages {
        return ConversationMessages(
                smsProvider = scope.get<SmsProvider>())
    }
}
