/*
 * Resolves an SmsBillingProfileViewModelImpl kept in an activity's retain store. It is created
 * through SmsBillingProfileFactory on the first request, and the stored object is returned
 * afterwards.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.profile.smsbilling.SmsBillingProfileViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory
import retain.RetainedObject

object SmsBillingProfileDefinition : Function2<Scope, ParametersHolder, SmsBillingProfileViewModelImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): SmsBillingProfileViewModelImpl {
        // The activity must be parameter 0; it picks the retain store.
        val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
        val holder = RetainStoreFactory.forActivity(activity, SmsBillingProfileFactory(scope))
        // Reuse the instance retained for this owner, creating it on first request
        val key = SmsBillingProfileViewModelImpl::class.java.canonicalName!!
        var retained: RetainedObject? = holder.store.get(key)
        if (retained == null) {
            retained = holder.factory.invoke()
            if (retained !is SmsBillingProfileViewModelImpl) {
                throw RuntimeException(
                    "Retain object should be instance of " + SmsBillingProfileViewModelImpl::class.java.canonicalName
                )
            }
            holder.store.put(key, retained)
        }
        return retained as SmsBillingProfileViewModelImpl
    }
}

class SmsBillingProfileFactory(private val scope: Scope) : Function0<RetainedObject> {
    /**
     * The override narrows the return type from RetainedObject to SmsBillingProfileViewModelImpl,
     * which compiles only because that class is a RetainedObject. The four positional scope.get
     * calls resolve by the constructor's parameter types, in order.
     */
    override fun invoke(): SmsBillingProfileViewModelImpl {
        return SmsBillingProfileViewModelImpl(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
