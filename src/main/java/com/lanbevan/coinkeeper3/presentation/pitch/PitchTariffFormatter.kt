/*
 * Turns a tariff's duration in months into a localized title string. Each duration band picks its
 * own string resource, and some bands also take a count.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import app.model.Tariff
import app.money.MoneyFormatter
import app.resources2.StringIds
import app.resources3.TimeProvider
import app.resources5.StringResolver
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.usecase.TariffDiscountCalculator
import java.util.concurrent.TimeUnit

class PitchTariffFormatter(
    private val itemsProvider: FeatureItemsProvider,
    private val amountFormatter: MoneyFormatter,
    private val stringProvider: StringResolver,
    private val billingService: BillingService,
    private val tariffsAction: TariffsBundleAction,
    private val time: TimeProvider,
    private val localData: LocalData,
    private val pitchPriceAndDiscountUseCase: TariffDiscountCalculator,
) {
    companion object {
        private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        val platinumTypeName: String = LicenseType.PLATINUM.typeName
    }

    fun formatTariffTitle(tariff: Tariff): String {
        val months = tariff.duration.monthCount
        // Example bands: 1 month gives the one-month string, 3 gives the 2–4 string with 3, and 12
        // gives the one-year string. 36 gives the years string with 36/12 = 3. Durations outside
        // the bands, such as 13, 18, 60 or 4.5, produce an empty string.
        return when {
            months == 1f -> stringProvider.getString(StringIds.tariff_premium_onemonth)
            2f <= months && months <= 4f -> stringProvider.getFormattedString(StringIds.tariff_premium_234months, months.toInt())
            5f <= months && months <= 11f -> stringProvider.getFormattedString(StringIds.tariff_premium_567891011months, months.toInt())
            months == 12f -> stringProvider.getString(StringIds.tariff_premium_oneyear)
            24f <= months && months <= 48f -> stringProvider.getFormattedString(StringIds.tariff_premium_234years, (months / 12f).toInt())
            else -> ""
        }
    }
}
