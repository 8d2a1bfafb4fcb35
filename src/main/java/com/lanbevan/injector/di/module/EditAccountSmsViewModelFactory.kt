/*
 * Returns the SMS settings view model for an account and keeps a single instance in the activity's
 * retain store. An EditAccountSmsViewModel is built only when nothing is stored under the
 * AccountSmsViewModel name, and callers receive it through the AccountSmsViewModel type.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.account.sms.interactor.EditAccountSmsInteractor
import com.lanbevan.coinkeeper3.presentation.account.sms.AccountSmsViewModel
import com.lanbevan.coinkeeper3.presentation.account.sms.EditAccountSmsViewModel
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object EditAccountSmsViewModelFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): AccountSmsViewModel {
        // Expects the FragmentActivity first and the account id second in the parameters.
        val (activity: FragmentActivity, accountId: String) = params
        // In this method the lambda runs only on the store miss below, so its scope lookups happen
        // once for each stored instance.
        val holder = RetainStoreFactory.instance.forActivity(activity) {
                EditAccountSmsViewModel(
                    accountId = accountId,
                    interactor = scope.get<EditAccountSmsInteractor>(),
                    router = scope.get<EditAccountSmsInteractor>(),
                    analyticsTracker = scope.get()
                )
            }
        // Reuse the instance retained under the class name, or create and retain a new one.
        val canonicalName = AccountSmsViewModel::class.java.canonicalName!!
        var retained = holder.store.get(canonicalName)
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is AccountSmsViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + AccountSmsViewModel::class.java.canonicalName
                )
            }
            // The key is the base type's name, so a later call for this activity finds this model
            // and skips the lambda.
            holder.store.put(canonicalName, retained)
        }
        return retained as AccountSmsViewModel
    }
}
