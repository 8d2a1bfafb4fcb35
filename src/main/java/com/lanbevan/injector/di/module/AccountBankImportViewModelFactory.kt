/*
 * Hands out the AccountBankImportViewModel kept in the retain store for an activity, and creates
 * it only when that store has nothing under the class name. The activity and account id from the
 * caller go into the store's factory. A later call for the same activity gets the existing model
 * back, even if it passes a different account id.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import retain.RetainStoreFactory
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportViewModel
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object AccountBankImportViewModelFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): AccountBankImportViewModel {
        // Parameters must come in this order: the FragmentActivity first, then the account id.
        val (activity: FragmentActivity, accountId: String) = params
        val holder = RetainStoreFactory.instance.forActivity(
            activity = activity,
            factory = PresentationModuleKt_presentationModule_1_195_1(
                accountId = accountId,
                scope = scope
            )
        )
        // Reuse the instance retained under the class name, or create and retain a new one.
        val canonicalName = AccountBankImportViewModel::class.java.canonicalName!!
        var retained = holder.store.get(canonicalName)
        if (retained == null) {
            retained = holder.factory.invoke()
            // A factory result of another type throws here before it can be cached under this key.
            if (retained !is AccountBankImportViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + AccountBankImportViewModel::class.java.canonicalName
                )
            }
            holder.store.put(canonicalName, retained)
        }
        return retained as AccountBankImportViewModel
    }
}
