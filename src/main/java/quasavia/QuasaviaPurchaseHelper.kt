package quasavia

import com.lanbevan.grpc.CryptogramSource
import com.lanbevan.grpc.QuasaviaPurchaseMessage

/**
 * Builds the purchase message that signup sends to the backend for a card payment, paid with a
 * saved card token or with a card cryptogram.
 */
interface QuasaviaPurchaseHelper {
    fun buildTokenPurchase(source: String?, priceId: Long, tokenId: String): QuasaviaPurchaseMessage

    fun buildCryptogramPurchase(
        source: String?,
        priceId: Long,
        cardCryptogramPacket: String,
        name: String,
        cryptogramSource: CryptogramSource,
    ): QuasaviaPurchaseMessage
}
