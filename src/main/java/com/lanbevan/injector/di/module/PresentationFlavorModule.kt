/*
 * Supplies a PremiumPitchViewModel tied to a FragmentActivity, so repeated requests for the same
 * activity share one instance. RetainStoreFactory gives a store and a factory lambda; the store is
 * checked by class-name key, and the lambda runs only when nothing is stored yet.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.pitch.PremiumPitchViewModel
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import org.koin.dsl.module
import app.payment.PaymentMethodContract
import retain.RetainStoreFactory

val presentationFlavorModule = module {
    // Both parameters are passed at the call site through parametersOf, in this order.
    factory { (activity: FragmentActivity, askForRegister: Boolean) ->

        val retainer = RetainStoreFactory.forActivity(activity) {
            // askForRegister only takes effect when a new instance is built; later calls with
            // another flag get the stored one.
            PremiumPitchViewModel(
                askForRegister,
                get<RealUserCheckUseCase>(),
                get<PurchaseHelper>(),
                get<FlowSet>(),
                get<ActivityResultDispatcher>(),
                get<PaymentMethodContract>()
            )
        }
        // Reuse the instance retained for this owner, creating and storing it on first use
        val key = PremiumPitchViewModel::class.java.canonicalName!!
        var retained = retainer.store.get(key)
        if (retained == null) {
            retained = retainer.factory()
            // Fails with a RuntimeException before storing if the factory returns another type.
            if (retained !is PremiumPitchViewModel) {
                throw RuntimeException("Retain object should be instance of "
                        + PremiumPitchViewModel::class.java.canonicalName)
            }
            retainer.store.put(key, retained)
        }
        retained as PremiumPitchViewModel
    }
}
