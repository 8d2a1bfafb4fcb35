/*
 * Wires a new PitchTariffFormatter on each call from eight scope-resolved collaborators. These
 * cover feature items, money and string formatting, billing, tariff bundles, time, local data and
 * discount calculation. Each is looked up by type before construction, so the first missing
 * binding stops the formatter from being built. The call parameters are never read.
 */
package com.lanbevan.injector.di.module

import app.money.MoneyFormatter
import app.resources3.TimeProvider
import app.resources5.StringResolver
import com.lanbevan.coinkeeper3.presentation.pitch.FeatureItemsProvider
import com.lanbevan.coinkeeper3.presentation.pitch.PitchTariffFormatter
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.usecase.TariffDiscountCalculator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresentationModule152 : Function2<Scope, ParametersHolder, PitchTariffFormatter> {
    override fun invoke(scope: Scope, params: ParametersHolder): PitchTariffFormatter {
        // TariffDiscountCalculator is passed under the name pitchPriceAndDiscountUseCase, and
        // MoneyFormatter under amountFormatter.
        return PitchTariffFormatter(
                itemsProvider = scope.get<FeatureItemsProvider>(),
                amountFormatter = scope.get<MoneyFormatter>(),
                stringProvider = scope.get<StringResolver>(),
                billingService = scope.get<BillingService>(),
                tariffsAction = scope.get<TariffsBundleAction>(),
                time = scope.get<TimeProvider>(),
                localData = scope.get<LocalData>(),
                pitchPriceAndDiscountUseCase = scope.get<TariffDiscountCalculator>())
    }
}
