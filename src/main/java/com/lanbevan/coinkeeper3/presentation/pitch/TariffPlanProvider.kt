/*
 * Supplies a fixed tariff catalog grouped by placement and looks up the group for a given place.
 * buildCatalog constructs three groups, one per place. Each group is a list of premium tariffs
 * with product IDs, durations and an order index starting at 0, and the sale list is left empty.
 * findGroup rebuilds the catalog on each call and picks the first group whose place matches.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import com.lanbevan.domain.billing.ProductId
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffName
import com.lanbevan.domain.model.TariffPlace
import app.model.Tariff as Tariff2
import app.model.TariffBundle
import app.model.TariffsForPlace

object TariffPlanProvider {
    /**
     * A new bundle is built on every call, so no instance is shared between callers. Groups appear
     * in the order ONBOARDING_1, ONBOARDING_2, REGULAR, and within a group the order index runs 0,
     * 1, 2 in list order. For example, REGULAR lists three years first, then one year, then one
     * month.
     */
    fun buildCatalog(): TariffBundle =
        TariffBundle(
            tariffs = listOf(
                TariffsForPlace(
                    place = TariffPlace.ONBOARDING_1,
                    tariffs = listOf(
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_1_YEAR_SALE.value,
                            duration = TariffDuration.P1Y,
                            order = 0
                        )

                    )
                ),
                TariffsForPlace(
                    place = TariffPlace.ONBOARDING_2,
                    tariffs = listOf(
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_1_YEAR_SALE.value,
                            duration = TariffDuration.P1Y,
                            order = 0
                        ),
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_3_YEARS.value,
                            duration = TariffDuration.P3Y,
                            order = 1
                        ),
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_1_MONTH.value,
                            duration = TariffDuration.P1M,
                            order = 2
                        )
                    )
                ),
                TariffsForPlace(
                    place = TariffPlace.REGULAR,
                    tariffs = listOf(
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_3_YEARS.value,
                            duration = TariffDuration.P3Y,
                            order = 0
                        ),
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_1_YEAR.value,
                            duration = TariffDuration.P1Y,
                            order = 1
                        ),
                        Tariff2(
                            name = TariffName.PREMIUM,
                            purchaseID = ProductId.PREMIUM_1_MONTH.value,
                            duration = TariffDuration.P1M,
                            order = 2
                        )
                    )
                )
            ),
            saleTariffs = emptyList(),
            0L,
            0L
        )

    // Falls back to the regular tariffs when the place has none of its own.
    fun findGroup(place: TariffPlace): TariffsForPlace {
        // For ONBOARDING_2 the first search returns its three tariffs. A place with no entry falls
        // through to the second search, and because the catalog always contains a REGULAR group,
        // the !! does not throw here.
        return buildCatalog().tariffs.firstOrNull { it.place == place }
            ?: buildCatalog().tariffs.firstOrNull { it.place == TariffPlace.REGULAR }!!
    }

}
