/*
 * Turns a purchase response and a signup response into one outcome: a decline error, a 3-D Secure
 * challenge, a stored license with success, or a generic card rejection. Each field is read from
 * the purchase response first and from the signup response only when the purchase response lacks
 * it.
 */
package quasavia

import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.quasavia.PayForCloudpaymentPurchaseError
import com.lanbevan.grpc.QuasaviaPurchaseResponse
import com.lanbevan.grpc.SignupResponse
import app.mapper.LicenseMapper

data class PayForCloudpaymentPurchaseResult(
    val success: Boolean = false,
    val require3DS: ThreeDSChallenge? = null,
    val error: PayForCloudpaymentPurchaseError? = null,
) {
    companion object {
        fun fromResponses(
            licenseManager: LicenseManager,
            response: QuasaviaPurchaseResponse? = null,
            signupResponse: SignupResponse? = null
        ): PayForCloudpaymentPurchaseResult {
            // A field that is unset or sits on a null response falls back to the signup response.
            // If both responses are null, the value stays null.
            val require3DS = response
                ?.takeIf { it.hasRequire3DS() }
                ?.require3DS
                ?: signupResponse
                    ?.takeIf { it.hasRequire3DS() }
                    ?.require3DS

            val licenseInfo = response
                ?.takeIf { it.hasLicenseInfo() }
                ?.licenseInfo
                ?: signupResponse
                    ?.takeIf { it.hasLicenseInfo() }
                    ?.licenseInfo

            val declinedPurchase = response
                ?.takeIf { it.hasDeclinedPurchase() }
                ?.declinedPurchase
                ?.reasonCode
                ?: signupResponse
                    ?.takeIf { it.hasDeclinedPurchase() }
                    ?.declinedPurchase
                    ?.reasonCode

            val error = declinedPurchase?.let { PayForCloudpaymentPurchaseError.fromCode(it) }

            // The branch order sets precedence, so a response carrying both a decline code and a
            // 3DS request yields only the error. With both responses null, every branch misses and
            // the result is BANKCARD_PAYMENT_REJECTED.
            return when {
                error != null -> PayForCloudpaymentPurchaseResult(error = error)
                require3DS != null -> PayForCloudpaymentPurchaseResult(
                    require3DS = ThreeDSChallenge(require3DS)
                )
                licenseInfo != null && licenseInfo.licensesList.isNotEmpty() -> {
                    // This is the only branch that changes state: it stores the mapped license
                    // before it reports success.
                    licenseManager.setLicense(LicenseMapper.toLicenseHolder(licenseInfo))
                    PayForCloudpaymentPurchaseResult(success = true)
                }
                else ->
                    PayForCloudpaymentPurchaseResult(error = PayForCloudpaymentPurchaseError.BANKCARD_PAYMENT_REJECTED)
            }
        }
    }
}
