/*
 * Builds the purchase messages sent for card payments. Token purchases and cryptogram purchases
 * share one builder step for price, store, source and device identifiers, then each adds its own
 * payment part and builds the message. Every build waits on the calling thread for the
 * PreferencesStore authorization lookup to return.
 */
package com.lanbevan.injector.utils

import com.lanbevan.domain.analytics.AnalyticsParam
import com.lanbevan.domain.utils.PreferencesStore
import com.lanbevan.grpc.QuasaviaCryptogramPurchase
import com.lanbevan.grpc.QuasaviaPurchaseMessage
import com.lanbevan.grpc.QuasaviaTokenPurchase
import com.lanbevan.grpc.CryptogramSource
import com.lanbevan.grpc.PurchaseStore
import quasavia.QuasaviaPurchaseHelper

class QuasaviaPurchaseFactory(
  private val idProvider: AnalyticsParam,
  private val platformInfo: PreferencesStore,
) : QuasaviaPurchaseHelper {

  // Fills the fields shared by token and cryptogram purchases
  private fun applyCommonFields(
    builder: QuasaviaPurchaseMessage.PurchaseMessageBuilder,
    source: String?,
    priceId: Long,
  ): QuasaviaPurchaseMessage.PurchaseMessageBuilder {
    // Blocks the calling thread until observeAuthorized yields a value. The store is GOOGLE only
    // when Google services are available, otherwise HUAWEI (the only other store the enum has).
    return builder
      .setPriceId(priceId)
      .setStore(
        if (platformInfo.observeAuthorized().blockingGet()) PurchaseStore.GOOGLE
        else PurchaseStore.HUAWEI
      )
      .apply { source?.also { setSource(it) } }
      .apply { idProvider.label?.also { oaid -> setOaid(oaid) } }
      .apply { idProvider.key?.also { androidId -> setAndroidId(androidId) } }
  }

  override fun buildTokenPurchase(
    source: String?,
    priceId: Long,
    tokenId: String
  ): QuasaviaPurchaseMessage {
    // Each call starts from a fresh builder, so no fields carry over between purchases. The token
    // part is passed as a builder and is set before the outer build.
    return applyCommonFields(QuasaviaPurchaseMessage.newBuilder(), source, priceId)
      .setToken(QuasaviaTokenPurchase.newBuilder().setTokenId(tokenId))
      .build()
  }

  override fun buildCryptogramPurchase(
    source: String?,
    priceId: Long,
    cardCryptogramPacket: String,
    name: String,
    cryptogramSource: CryptogramSource,
  ): QuasaviaPurchaseMessage {
    // The cryptogram's name is left unset when blank, so a name made only of spaces is sent the
    // same as no name. Unlike the token part, this nested message is built explicitly.
    return applyCommonFields(QuasaviaPurchaseMessage.newBuilder(), source, priceId)
      .setCryptogram(
        QuasaviaCryptogramPurchase.newBuilder()
          .setCardCryptogramPacket(cardCryptogramPacket)
          .apply { if (!name.isBlank()) setName(name) }
          .setCryptogramSource(cryptogramSource)
          .build()
      )
      .build()
  }

}
