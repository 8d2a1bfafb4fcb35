/*
 * Returns an OnboardingPitchViewModel kept in a retain store tied to a fragment, not an activity.
 * The fragment, tariff place, source screen and promo code are taken from four positional
 * parameters. They are passed to the view model along with scope dependencies when the factory
 * runs. Instances are stored under the view model's canonical class name, so one fragment store
 * keeps at most one such instance.
 */
package com.lanbevan.injector.di.module

import androidx.fragment.app.Fragment
import com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm.OnboardingPitchViewModel
import com.lanbevan.domain.model.TariffPlace
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retain.RetainStoreFactory

internal object OnboardingPitchDefinition : Function2<Scope, ParametersHolder, OnboardingPitchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPitchViewModel {
        // Positions are fixed: 0 is the Fragment, 1 the TariffPlace, 2 the source screen, and 3
        // the promo code. Any type mismatch, or a null at positions 1 to 3, makes the non-null
        // cast throw.
        val fragment = parameters.values.first() as Fragment
        val place = parameters.elementAt<Any?>(1, TariffPlace::class) as TariffPlace
        val fromScreen = parameters.elementAt<Any?>(2, String::class) as String
        val promoCode = parameters.elementAt<Any?>(3, String::class) as String
        val entry = RetainStoreFactory.forFragment(fragment) {
            OnboardingPitchViewModel(
                requestedPlace = place,
                fromScreen = fromScreen,
                promoCode = promoCode,
                featuresItemsProvider = scope.get(),
                analytics = scope.get(),
                time = scope.get(),
                localData = scope.get(),
                localeProvider = scope.get(),
                schedulers = scope.get(),
                pitchPriceAndDiscountUseCase = scope.get(),
                licenseManager = scope.get(),
                pitchCommonHelper = scope.get(),
            )
        }
        // Reuse the retained instance if one exists, otherwise create and store it
        val canonicalName = OnboardingPitchViewModel::class.java.canonicalName!!
        // A stored instance is returned as is, so the place, source screen and promo code from
        // this call are ignored for it.
        var retained = entry.store.get(canonicalName)
        if (retained == null) {
            retained = entry.factory.invoke()
            if (retained !is OnboardingPitchViewModel) {
                throw RuntimeException("Retain object should be instance of " + OnboardingPitchViewModel::class.java.canonicalName)
            }
            entry.store.put(canonicalName, retained)
        }
        return retained as OnboardingPitchViewModel
    }
}
