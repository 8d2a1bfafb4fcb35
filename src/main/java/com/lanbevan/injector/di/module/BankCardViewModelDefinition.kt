/*
 * Supplies Koin with a BankCardViewModel that is kept per activity under its canonical class name.
 * Three positional parameters are expected: the FragmentActivity, a TariffInfo and an
 * AnalyticsEvent. The last two, along with eighteen dependencies resolved from the scope, go only
 * into the constructor block. That block runs only when the activity's store has no model yet.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.FragmentActivity
import app.model.TariffInfo
import app.money.MoneyFormatter
import app.resources3.LocaleManager
import app.resources5.StringResolver
import quasavia.CloudpaymentPurchaseUseCase
import com.lanbevan.bankcard.BankCardViewModel
import com.lanbevan.coinkeeper3.presentation.pitch.PitchTariffFormatter
import com.lanbevan.coinkeeper3.presentation.snippets.interactor.SnippetsInteractor
import com.lanbevan.core.activity.ActivityResultDispatcher
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.billing.PurchaseHelper
import com.lanbevan.domain.usecase.LoginUseCase
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.usecase.SignupUseCase
import com.lanbevan.paymentmethod.GPay
import com.lanbevan.paymentmethod.PaymentCardFactory
import app.payment.PaymentMethodContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

val bankCardViewModelDefinition: (Scope, ParametersHolder) -> BankCardViewModel
    get() {
        return { scope: Scope, params: ParametersHolder ->
            val activity = params.values.first() as FragmentActivity
            val holder = RetainStoreFactory.instance.forActivity(activity) {
                BankCardViewModel(
                    params.elementAt<TariffInfo>(1, TariffInfo::class),
                    params.elementAt<AnalyticsEvent>(2, AnalyticsEvent::class),
                    scope.get<CloudpaymentPurchaseUseCase>(),
                    scope.get<GPay>(),
                    scope.get<MoneyFormatter>(),
                    scope.get<PitchTariffFormatter>(),
                    scope.get<LocaleManager>(),
                    scope.get<PaymentMethodContract>(),
                    scope.get<SignupUseCase>(),
                    scope.get(),
                    scope.get<RealUserCheckUseCase>(),
                    scope.get<StringResolver>(),
                    scope.get<LocalData>(),
                    scope.get<LoginUseCase>(),
                    scope.get<PurchaseHelper>(),
                    scope.get<SnippetsInteractor>(),
                    scope.get<AnalyticsController>(),
                    scope.get<ActivityResultDispatcher>(),
                    scope.get<GetCurrentUserAction>(),
                    scope.get<PaymentCardFactory>(),
                )
            }
            val value = BankCardViewModel::class.java.getCanonicalName()
            // A null canonical name fails here with IllegalStateException, before any store lookup
            // happens.
            val retained = checkNotNull(value)
            // Reuse the instance retained for this activity, or create and retain a new one
            var result = holder.store.get(retained)
            if (result == null) {
                result = holder.factory()
                // Rejecting the wrong type before put means a bad object is never stored under
                // this key.
                if (result !is BankCardViewModel) {
                    throw RuntimeException("Retain object should be instance of " + BankCardViewModel::class.java.getCanonicalName())
                }
                holder.store.put(retained, result)
            }
            // On a hit the stored value is only cast, so anything else stored under the same key
            // would surface as ClassCastException.
            result as BankCardViewModel
        }
    }
