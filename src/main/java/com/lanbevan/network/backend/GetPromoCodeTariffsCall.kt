/*
 * Looks up the tariffs for one promo code: the region, platform and code given at construction are
 * built into a request and sent to the client engine.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.PromoCodePlatform
import com.lanbevan.grpc.PromoCodeTariffsRequest
import com.lanbevan.grpc.PromoCodeTariffsResponse
import java.util.concurrent.Future

internal class GetPromoCodeTariffsCall(
    private val locatedCountry: String,
    private val platform: PromoCodePlatform,
    private val promoCode: String,
) :
    Function1<ClientEngineGrpc.ClientEngineFutureStub, Future<PromoCodeTariffsResponse>> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<PromoCodeTariffsResponse> {
        // The located country goes into the region code field; all three values are set on each
        // call, so invoking again resends the same request.
        return stub
            .getPromoCodeTariffs(
                PromoCodeTariffsRequest
                    .newBuilder()
                    .setRegionCode(locatedCountry)
                    .setPlatform(platform)
                    .setPromoCodeValue(promoCode)
                    .build(),
            )
    }
}
