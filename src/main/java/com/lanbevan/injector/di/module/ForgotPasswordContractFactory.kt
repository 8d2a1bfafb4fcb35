/*
 * The activity is read once, when the definition runs. Every later get call then looks up the
 * contract under the contract interface's canonical name in that activity's retain store. Only
 * when the store has no entry does it build the view model, taking the string resolver, interactor
 * and activity finisher from the captured scope.
 */
package com.lanbevan.injector.di.module

import app.activity.ActivityFinisher
import androidx.fragment.app.FragmentActivity
import app.login.reset.ForgotPasswordContract
import app.login.reset.ForgotPasswordViewModel
import forgotpassword.ForgotPasswordContractProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.resources5.StringResolver
import retain.RetainStoreFactory

/**
 * Koin definition producing a ForgotPasswordContractProvider tied to the activity passed as the first
 * parameter. Each get call returns the contract retained for that activity.
 */
object ForgotPasswordContractFactory : Function2<Scope, ParametersHolder, ForgotPasswordContractProvider> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ForgotPasswordContractProvider {
        // The first parameter must be a FragmentActivity; an empty parameter list or a value of
        // another type throws here.
        val activity = parameters.values.first() as FragmentActivity
        return object : ForgotPasswordContractProvider {
            override fun get(email: String): ForgotPasswordContract {
                val retainHandle = RetainStoreFactory.forActivity(activity) {
                    // This runs only on a store miss, so only the first call's email is used:
                    // get("a") followed by get("b") returns the contract built with "a".
                    ForgotPasswordViewModel(
                        loginEmail = email,
                        stringProvider = scope.get<StringResolver>(),
                        interactor = scope.get(),
                        router = scope.get<ActivityFinisher>()
                    )
                }
                // Reuse the instance retained for this activity, creating it on first request
                val canonicalName = ForgotPasswordContract::class.java.canonicalName!!
                var retained = retainHandle.store.get(canonicalName)
                if (retained == null) {
                    retained = retainHandle.factory.invoke()
                    // Only a newly built object is type-checked; an entry already in the store is
                    // simply cast at the return.
                    if (retained !is ForgotPasswordContract) {
                        throw RuntimeException("Retain object should be instance of " + ForgotPasswordContract::class.java.canonicalName)
                    }
                    retainHandle.store.put(canonicalName, retained)
                }
                return retained as ForgotPasswordContract
            }
        }
    }
}
