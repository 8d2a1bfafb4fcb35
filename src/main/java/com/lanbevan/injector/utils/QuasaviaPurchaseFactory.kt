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
    builder: QuasaviaPurchaseMessage.PurchaseMessageBuilder3,
    source: String?,
    priceId: Long,
  ): QuasaviaPurchaseMessage.PurchaseMessageBuilder3 {
    // Blocks the calling thread until observeAuthorized yields a value. The store is GOOGLE only
    // when that value is true, otherwise UNRECOGNIZED.
    return builder
      .setPriceId2(priceId)
      .setStore2(
        if (platformInfo.observeAuthorized().blockingGet()) PurchaseStore.GOOGLE
        else PurchaseStore.UNRECOGNIZED
      )
      .apply { source?.also { setSource2(it) } }
      .apply { idProvider.label?.also { oaid -> setOaid2(oaid) } }
      .apply { idProvider.key?.also { androidId -> setAndroidId2(androidId) } }
  }

  override fun buildTokenPurchase(
    source: String?,
    priceId: Long,
    tokenId: String
  ): QuasaviaPurchaseMessage {
    // Common fields go on first, so token and cryptogram purchases handle store, source and ids
    // the same way.
    return applyCommonFields(QuasaviaPurchaseMessage.newBuilder(), source, priceId)
      .setToken2(QuasaviaTokenPurchase.newBuilder().setTokenId(tokenId))
      .build()
  }

  override fun buildCryptogramPurchase(
    source: String?,
    priceId: Long,
    cardCryptogramPacket: String,
    name: String,
    cryptogramSource: CryptogramSource,
  ): QuasaviaPurchaseMessage {
    return applyCommonFields(QuasaviaPurchaseMessage.newBuilder(), source, priceId)
      .setCryptogram2(
        QuasaviaCryptogramPurchase.newBuilder()
          .setCardCryptogramPacket2(cardCryptogramPacket)
          .apply { if (!name.isBlank()) setName3(name) }
          .setCryptogramSource2(cryptogramSource)
          .build()
      )
      .build()
  }

}
