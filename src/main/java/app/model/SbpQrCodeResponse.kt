/*
 * Every field defaults to an empty string, so a partial response builds without nulls.
 */
package app.model

data class SbpQrCodeResponse(
    val orderId: String = "",
    val qrCodeUrl: String = "",
    val qrCodePayLoad: String = "",
    val qrExpirationDate: String = "",
    val qrId: String = "",
    val subscriptionId: String = ""
)
