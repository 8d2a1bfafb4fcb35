/*
 * Builds an SmsBindingViewModel from the captured binding id and account name, plus an interactor,
 * a permission dialog controller and an account API resolved from the scope when invoked.
 */
package com.lanbevan.injector.di.module

import org.koin.core.scope.Scope
import retain.RetainedObject
import smsbinding.SmsBindingViewModel

internal class SmsBindingViewModelFactory(
    private val bindingId: String,
    private val accountName: String,
    private val scope: Scope
) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        return SmsBindingViewModel(
            bindingId = bindingId,
            accountName = accountName,
            smsBindingInteractor = scope.get(),
            permissionDialogController = scope.get(),
            accountApi = scope.get()
        )
    }
}
