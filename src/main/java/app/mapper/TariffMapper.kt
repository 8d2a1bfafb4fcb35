/*
 * Converts gRPC tariff messages into the app's domain tariff models. mapTariffsResponse is the
 * entry point: for each tariff message group it maps the group's tariffs through mapTariff, which
 * relies on mapTariffName and mapDuration, and tags them with a place from mapShowPlace. Sale
 * tariffs are mapped the same way but carry no place, and the sale start and finish values are
 * copied as they are. The object holds no state; an unmapped place or duration throws
 * IllegalArgumentException and aborts the whole conversion. placeFromDeepLink is a separate lookup
 * that turns a deep link key into the same TariffPlace values.
 */
package app.mapper

import app.model.Tariff
import app.model.TariffBundle
import app.model.TariffsForPlace
import com.lanbevan.domain.model.DeepLinkKey
import com.lanbevan.domain.model.TariffDuration
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.grpc.Duration
import com.lanbevan.grpc.Tariff as GrpcTariff
import com.lanbevan.grpc.TariffName
import com.lanbevan.grpc.TariffShowPlace
import com.lanbevan.grpc.TariffsResponse

object TariffMapper {


    /**
     * purchaseID comes from basePriceId with surrounding whitespace trimmed, whereas priceId and
     * order are copied without change.
     */
    private fun mapTariff(tariff: GrpcTariff): Tariff {
        return Tariff(
            name = mapTariffName(tariff.tariffName),
            purchaseID = tariff.basePriceId.trim(),
            duration = mapDuration(tariff.duration),
            order = tariff.order,
            priceId = tariff.priceId,
        )
    }

    /**
     * Exactly six show places are mapped, with deeplink_sale becoming PAGE_SALE and upsale
     * becoming UP_SALE. Any other value throws, which fails the enclosing mapTariffsResponse call.
     */
    private fun mapShowPlace(place: TariffShowPlace): TariffPlace =
        when (place) {
            TariffShowPlace.onboarding1 -> TariffPlace.ONBOARDING_1
            TariffShowPlace.onboarding2 -> TariffPlace.ONBOARDING_2
            TariffShowPlace.regular -> TariffPlace.REGULAR
            TariffShowPlace.upsale -> TariffPlace.UP_SALE
            TariffShowPlace.deeplink_sale -> TariffPlace.PAGE_SALE
            TariffShowPlace.sms_payments_recurrent -> TariffPlace.SMS_PAYMENTS_RECURRENT
            else -> throw IllegalArgumentException("Unhandled place: $place")
        }

    /**
     * A null key, or any key other than these four, yields null, so callers must handle the
     * absence of a place. SALE_TARIFF_PITCH resolves to PAGE_SALE, the same place that
     * deeplink_sale groups receive.
     */
    fun placeFromDeepLink(key: DeepLinkKey?): TariffPlace? {
        return when (key) {
            DeepLinkKey.ONBOARDING1_TARIFF_PITCH -> TariffPlace.ONBOARDING_1
            DeepLinkKey.ONBOARDING2_TARIFF_PITCH -> TariffPlace.ONBOARDING_2
            DeepLinkKey.SALE_TARIFF_PITCH -> TariffPlace.PAGE_SALE
            DeepLinkKey.BASE_TARIFF_PITCH -> TariffPlace.REGULAR
            else -> null
        }
    }

    /**
     * Group order, and tariff order within each group, follow the response lists. The order field
     * is carried along but not used for sorting here.
     */
    fun mapTariffsResponse(src: TariffsResponse): TariffBundle {
        return TariffBundle(
            tariffs = src.tariffMessagesList
                .map {
                    TariffsForPlace(
                        tariffs = it.tariffsList.map(::mapTariff),
                        place = mapShowPlace(it.placeKey),
                    )
                },
            saleTariffs = src.saleTariffsList
                .map(::mapTariff),
            saleStartAt = src.saleStartAt,
            saleFinishAt = src.saleFinishAt,
        )
    }

    /**
     * Maps values one-to-one by matching name; an unlisted value throws.
     */
    fun mapDuration(src: Duration): TariffDuration =
        when (src) {
            Duration.P1W -> TariffDuration.P1W
            Duration.P2W -> TariffDuration.P2W
            Duration.P1M -> TariffDuration.P1M
            Duration.P2M -> TariffDuration.P2M
            Duration.P3M -> TariffDuration.P3M
            Duration.P6M -> TariffDuration.P6M
            Duration.P9M -> TariffDuration.P9M
            Duration.P1Y -> TariffDuration.P1Y
            Duration.P2Y -> TariffDuration.P2Y
            Duration.P3Y -> TariffDuration.P3Y
            Duration.P999Y -> TariffDuration.P999Y
            else -> throw IllegalArgumentException("Unhandled duration: $src")
        }

    /**
     * This when has no else branch, so a new gRPC TariffName value needs its own branch here.
     * PLATINUM_NEXT collapses into PLATINUM, so the two cannot be told apart downstream, while
     * UNRECOGNIZED passes through instead of throwing.
     */
    fun mapTariffName(src: TariffName): com.lanbevan.domain.model.TariffName =
        when (src) {
            TariffName.PLUS -> com.lanbevan.domain.model.TariffName.PLUS
            TariffName.PREMIUM -> com.lanbevan.domain.model.TariffName.PREMIUM
            TariffName.PLATINUM -> com.lanbevan.domain.model.TariffName.PLATINUM
            TariffName.PLATINUM_NEXT -> com.lanbevan.domain.model.TariffName.PLATINUM
            TariffName.PLATINUM_LIGHT -> com.lanbevan.domain.model.TariffName.PLATINUM_LIGHT
            TariffName.UNRECOGNIZED -> com.lanbevan.domain.model.TariffName.UNRECOGNIZED
        }

}
