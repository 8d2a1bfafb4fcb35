/*
 * Wraps the Play Billing client behind the BillingService interface: it connects on construction,
 * loads product details for every tariff purchase ID into a BehaviorSubject cache, and starts
 * either the Play purchase flow or a web view for a requested product. Purchase results arrive in
 * onPurchasesUpdated, which acknowledges new purchases, passes them to the one registered listener
 * as domain Purchase objects and emits a BillingState on purchaseUpdates. Products missing from
 * the cache are fetched on demand, trying SUBS before INAPP, and appended to the cache. Several
 * paths block the calling thread on Rx singles that complete from Play Billing callbacks.
 */
package com.lanbevan.injector

import android.app.Activity
import android.content.Context
import app.data.DetailedProduct
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.Purchase as AndroidPurchase
import com.lanbevan.coinkeeper3.utils.ActivityNavigator
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.billing.BillingService
import com.lanbevan.domain.billing.Product2
import com.lanbevan.domain.model.PaymentMethodType
import com.lanbevan.domain.model.Purchase
import com.lanbevan.domain.utils.PermissionState
import app.resources3.EmptyOption
import app.resources3.Log2
import app.resources3.Options
import app.resources3.simpleClassName
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.math.BigDecimal
import io.reactivex.Observable
import io.reactivex.Single
import app.sync.SyncCoordinator
import app.model.User

class BillingServiceImpl(
    context: Context,
    private val activityHolder: ActivityTracker,
    private val analytics: Lazy<AnalyticsController>,
    private val internetCheck: PermissionState,
    private val localData: LocalData,
    private val baseRouter: ActivityNavigator,
    private val profileUserInteractor: SyncCoordinator,
    private val tariffsAction: TariffsBundleAction,
) : BillingService {

  /**
   * Every result of a launched purchase flow reaches onPurchasesUpdated through this listener;
   * enablePendingPurchases lets the client accept pending purchases.
   */
  private val billingClient: BillingClient = BillingClient.newBuilder(context)
      .setListener { result, purchases -> onPurchasesUpdated(billingResult = result, purchases = purchases) }
      .enablePendingPurchases().build()

  /**
   * Product cache seeded with an empty list, so blockingFirst returns at once. Each publish
   * replaces it with the old list plus the new entries without removing duplicates; lookups use
   * firstOrNull, so the earliest entry for an ID wins.
   */
  private val products: Subject<List<DetailedProduct>> = BehaviorSubject.createDefault(emptyList())
  /**
   * Subscribers see only states emitted after they subscribe; nothing is replayed.
   */
  private val purchaseStateSubject: Subject<BillingService.BillingState> = PublishSubject.create()
  /**
   * Holds at most one listener. Purchases that arrive while it is null are still acknowledged but
   * reported to no one.
   */
  var purchaseListener: ((Purchase) -> Unit)? = null
    private set
  /**
   * Keyed by product ID so onPurchasesUpdated can use the fromScreen of the MetaInfo given to
   * logEvent as the purchase source. Entries are overwritten by later calls and never removed.
   */
  private val metaByProductId = mutableMapOf<String, BillingService.MetaInfo?>()

  init {
    billingClient.startConnection(object : BillingClientStateListener {
      override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Products are loaded only after a successful setup; otherwise the cache stays empty until
        // findProduct or checkPurchaseState fetches products one at a time.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
          queryAllProducts()
        }
      }

      // logEvent starts a new connection when the client is not ready, so nothing is retried here.
      override fun onBillingServiceDisconnected() {
        //ignored
      }
    })
  }

  private fun onPurchasesUpdated(
      billingResult: BillingResult,
      purchases: List<AndroidPurchase>?,
  ) {
    logUpdated(billingResult.responseCode, purchases)
    // OK with a null list delivers nothing, but the state below is still emitted.
    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
        purchases != null
    ) {
      //Нотификация о результате покупки
      for (purchase in purchases) {
        // Only the first product ID of each purchase is used for lookup, metadata and reporting;
        // findProduct may block on a network query when the product is not cached.
        val product = findProduct(purchase.products.first())
        val clientToken = purchase.orderId ?: ""
        val source = metaByProductId[purchase.products.first()]?.fromScreen ?: ""
        Log2.debug("BillingService purchaseState: ${purchase.purchaseState} / $purchase, source: $source")
        // Pending and other states are only logged; acknowledgement and listener notification
        // happen only for PURCHASED.
        if (purchase.purchaseState == AndroidPurchase.PurchaseState.PURCHASED) {
          if (!purchase.isAcknowledged) acknowledgePurchase(purchase)
          // If the product is neither cached nor loadable, findProduct returns null and the !!
          // below throws a NullPointerException.
          purchaseListener?.invoke(
              Purchase(
                  clientToken,
                  purchase.products.first(),
                  purchase.purchaseToken,
                  product!!.base.amount,
                  product.base.currency,
                  source,
              )
          )
        }
      }
    } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
      // Every owned in-app purchase is consumed so the one-time product can be bought again;
      // blockingGet waits for the queryPurchasesAsync callback.
      queryPurchasedItems2(BillingClient.ProductType.INAPP)
          .blockingGet()
          .forEach { purchase -> consumePurchase(purchase.purchaseToken) }
    }
    // Emitted for every update, whichever branch ran above.
    purchaseStateSubject.onNext(this.mapResponseCode(billingResult.responseCode))
  }

  /**
   * Consumption is fire-and-forget: the result is only logged, and callers get no success or
   * failure signal.
   */
  override fun consumePurchase(purchaseToken: String) {
    val consumeParams =
        ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

    billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
      logConsumeResult(billingResult, purchaseToken)
    }
  }

  /**
   * Checks the cached list first and only then runs a blocking SUBS-then-INAPP query, which also
   * adds the result to the cache; returns null when both queries fail.
   */
  private fun findProduct(productId: String): DetailedProduct? {
    return products
        .blockingFirst()
        .firstOrNull { it.base.productId == productId }
        ?: fetchProductSync(productId)
  }

  /**
   * Starts the purchase flow for productId after recording its meta, at once if the client is
   * ready, otherwise after reconnecting.
   */
  override fun logEvent(productId: String, meta: BillingService.MetaInfo?) {
    metaByProductId[productId] = meta
    if (billingClient.isReady) {
      launchPurchaseFlow(productId)
    } else {
      // The flow starts from the setup callback whatever response code setup reports.
      billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
          //ignored
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
          launchPurchaseFlow(productId)
        }
      })
    }
  }

  private fun launchPurchaseFlow(productId: String) {
    // Without a current activity nothing happens, though the meta stays stored.
    val activity = activityHolder.currentActivity ?: return
    val product = findProduct(productId)
    Log2.debug("BillingService launch flow, id: $productId ($productId) -> $product")
    if (product == null) return
    // A WEBVIEW payment method with a ruble-priced product skips Play Billing: the first current
    // user ID is read and the product's URL from inappUrlMap is opened in a web view, or an empty
    // URL when none is mapped.
    if (localData.paymentMethodType == PaymentMethodType.WEBVIEW && product.base.isRussianRuble) {
      profileUserInteractor.currentUserId.firstOrError()
          .map { userId -> userId.getOrNull() as String? }
          .subscribe(Consumer { id: Any? ->
            var email = id as String? ?: ""
            if (User.isValid(email)) email = ""
            baseRouter.openWebView(localData.inappUrlMap[productId] ?: "", email)
          }, ErrorConsumer)
      return
    }
    launchBillingFlow(product, activity)//todo own tariff id
  }

  private fun launchBillingFlow(product: DetailedProduct, activity: Activity) {
    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setOfferToken(product.skuDetails.subscriptionOfferDetails?.first()?.offerToken ?: "")
        .build()
    // Takes the token of the first subscription offer; a product with no subscription offers gets
    // an empty offer token.
    val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(product.skuDetails)
        .setOfferToken(product.skuDetails.subscriptionOfferDetails?.first()?.offerToken ?: "")
        .build()
    val billingFlowParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(listOf(builder))
    if (product.base.isSubscription) {
      queryPurchasedItems2(BillingClient.ProductType.SUBS)
          .blockingGet()
          .run {
            if (this.isNotEmpty()) {
              val purchase = this[0]
              purchase.products.first()
            }
          }
    }
    // The return value is not checked; the outcome arrives later through onPurchasesUpdated.
    billingClient.launchBillingFlow(activity, billingFlowParams.build())
  }

  private fun querySkuDetails(
      type: String,
      tariffIds: List<String>,
  ) {
    // Builds one query entry per tariff ID, all with the same product type, and hands the answer
    // to onSkuDetailsResult.
    val skuDetailsParams = QueryProductDetailsParams.newBuilder()

    val test = mutableListOf<QueryProductDetailsParams.Product>()
    tariffIds.forEach {
      test.add(
          QueryProductDetailsParams.Product.newBuilder()
              .setProductId(it)
              .setProductType(type)
              .build(),
      )
    }
    skuDetailsParams
        .setProductList(
            test
        )

    billingClient.queryProductDetailsAsync(skuDetailsParams.build()) { billingResult, list ->
      onSkuDetailsResult(type, billingResult, list)
    }
  }

  private fun onSkuDetailsResult(
      type: String,
      billingResult: BillingResult,
      skuDetailsList: List<ProductDetails>,
  ) {
    Log2.debug("BillingService query called with: $type, billingResult = $billingResult skuDetailsList = [$skuDetailsList]")
    // An empty answer adds nothing to the cache; a failing billingResult is only visible in the
    // log line above.
    if (skuDetailsList.isEmpty()) return
    publishProducts(skuDetailsList.map { toProduct(it) })
  }

  /**
   * Makes the read-append-emit step atomic, so two callbacks finishing together cannot each read
   * the same old list and drop the other's batch.
   */
  @Synchronized
  private fun publishProducts(skuDetailsList: List<DetailedProduct>) {
    products.onNext(products.blockingFirst() + skuDetailsList)//Гарантирует по порядку
  }

  /**
   * Prefers the first pricing phase of the first subscription offer and falls back to the one-time
   * offer. Micros become a BigDecimal with scale 6, e.g. 1990000 micros gives 1.990000; with
   * neither offer the amount is 0 and the currency empty. Introductory and trial fields are always
   * zero or empty.
   */
  private fun toProduct(skuDetails: ProductDetails): DetailedProduct {
    val pricePlan = skuDetails.oneTimePurchaseOfferDetails
    val subscriptionOffer = skuDetails.subscriptionOfferDetails?.first()
    val justPlan = subscriptionOffer?.pricingPhases
    val pricingPhases = justPlan?.pricingPhaseList
    val firstPricingPhase = pricingPhases?.first()
    val productId = firstPricingPhase?.formattedPrice ?: pricePlan?.formattedPrice
    val priceMicros = firstPricingPhase?.priceAmountMicros ?: pricePlan?.priceAmountMicros

    val skuDetailsCompatible = skuDetails.productId
    val product = DetailedProduct(
        base = Product2(
            productId = skuDetailsCompatible,
            currency = firstPricingPhase?.priceCurrencyCode ?: pricePlan?.priceCurrencyCode ?: "",
            amount = BigDecimal.valueOf(priceMicros ?: 0, 6),
            originalAmount = BigDecimal.valueOf(priceMicros ?: 0, 6),
            introductoryPrice = BigDecimal.ZERO,
            introductoryPriceCycles = 0,
            introductoryPricePeriod = "",
            isSubscription = skuDetails.productType == BillingClient.ProductType.SUBS,
            freeTrialPeriod = ""
        ),
        skuDetails = skuDetails
    )
    Log2.debug("BillingService [Pitch] productId: ${product.skuDetails.productId} -> $priceMicros")
    return product
  }

  /**
   * Turns the async purchase query into a Single: the callback pushes its list into a
   * PublishSubject and firstOrError takes that first emission. The response code is not checked;
   * the callback's list is used as given.
   */
  private fun queryPurchasedItems2(type: String): Single<List<AndroidPurchase>> {
    val purchaseSubject = PublishSubject.create<List<AndroidPurchase>>()
    val queryPurchasesParams =
        QueryPurchasesParams.newBuilder()
            .setProductType(type)
            .build()
    billingClient.queryPurchasesAsync(queryPurchasesParams) { _, purchases ->
      purchases.forEach { Log2.debug("BillingService queryPurchasedItems $type: $it") }
      purchaseSubject.onNext(purchases.toList())
    }
    return purchaseSubject.firstOrError()
  }

  /**
   * Every purchaseID from every tariff group is queried twice, as INAPP and as SUBS, because the
   * type of an ID is not known here. Both answers are appended to the cache independently, in
   * whichever order their callbacks arrive.
   */
  private fun queryAllProducts() {
    tariffsAction.currentValue
        .tariffs
        .flatMap { it.tariffs }
        .map { it.purchaseID }
        .run {
          querySkuDetails(BillingClient.ProductType.INAPP, this)

          querySkuDetails(BillingClient.ProductType.SUBS, this)
        }
  }

  /**
   * Fails with SkuNotLoadedException, carrying the response code and the number of details
   * returned, when the requested ID is missing from the answer, for example when it was queried
   * with the wrong type.
   */
  private fun query(
      productId: String,
      type: String,
  ): Single<DetailedProduct> {
    val productSubject = PublishSubject.create<DetailedProduct>()

    val productList: List<QueryProductDetailsParams.Product> = listOf(
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(type)
            .build()
    )

    val params = QueryProductDetailsParams.newBuilder()
        .setProductList(productList)

    billingClient.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
      Log2.debug("BillingService query with: $productId / $type, productDetailsList = [$productDetailsList]")
      val productsDetailsList = productDetailsList.map { productDetails -> this.toProduct(productDetails) }
      val product = productsDetailsList.find { it.skuDetails.productId == productId }

      if (product == null) {
        productSubject.onError(
            SkuNotLoadedException(
                billingResult.responseCode,
                "id: $productId, type: $type, loaded: ${productsDetailsList.size}",
            )
        )
      } else {
        productSubject.onNext(product)
      }
    }
    return productSubject.firstOrError()
  }

  /**
   * Any error from the SUBS query triggers an INAPP query; only an error from that second query is
   * tracked by logQueryError and passed on.
   */
  private fun querySku(productId: String): Single<DetailedProduct> {
    return query(productId, BillingClient.ProductType.SUBS)
        .onErrorResumeNext { query(productId, BillingClient.ProductType.INAPP) }
        .doOnError { logQueryError(productId, it) }
  }

  /**
   * Blocks until the query finishes. On success the product is added to the cache; any failure is
   * turned into null through the Options wrapper.
   */
  private fun fetchProductSync(productId: String) =
      querySku(productId)
          .doOnSuccess { publishProducts(listOf(it)) }
          .map { Options.fromNullable(it) }
          .onErrorReturn { Options.fromNullable(null) }
          .blockingGet()
          .getOrNull()

  /**
   * Codes not listed here, such as ITEM_ALREADY_OWNED or ITEM_NOT_OWNED, fall through to Loading.
   */
  private fun mapResponseCode(responseCode: Int): BillingService.BillingState {
    return when (responseCode) {
      BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
      BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
      BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
      BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
      BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
      BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
      BillingClient.BillingResponseCode.DEVELOPER_ERROR,
      BillingClient.BillingResponseCode.ERROR,
      -> BillingService.BillingState.Error
      BillingClient.BillingResponseCode.OK -> BillingService.BillingState.Connected
      BillingClient.BillingResponseCode.USER_CANCELED -> BillingService.BillingState.Disconnected
      else -> BillingService.BillingState.Loading
    }
  }

  /**
   * Called only for PURCHASED purchases not yet acknowledged; the result is only logged.
   */
  private fun acknowledgePurchase(purchase: AndroidPurchase) {
    val acknowledgePurchaseParams =
        AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
    billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
      logAcknowledgeResult(billingResult)
    }
  }

  /**
   * Tracks a CK3_ERROR event; the response code is added only when the error is a
   * SkuNotLoadedException.
   */
  private fun logQueryError(productId: String, e: Throwable) {
    val data = mutableListOf(
        Param.NAME to "queryOneSkuUnknownType",
        Param.DESCRIPTION to "${e.simpleClassName()}: ${e.message}",
        Param.PRODUCT_ID to productId,
        Param.INTERNET_CONNECTED to internetCheck.isDenied.toString(),
    )
    if (e is SkuNotLoadedException) data.add(Param.RESULT to e.responseCode.toString())
    analytics.value.track(
        AnalyticsEvent(EventName.CK3_ERROR, data)
    )
  }

  /**
   * Sends one analytics event per update, summing up each purchase as
   * firstProductId::purchaseState in a comma-separated string, or an empty string when purchases
   * is null.
   */
  private fun logUpdated(responseCode: Int, purchases: List<AndroidPurchase>?) {
    Log2.debug("BillingService updated: result: $responseCode, purchases: $purchases")
    analytics.value.track(
        AnalyticsEvent(
            eventName = EventName.TARIFF_BILLING_SCREEN_RESULT,
            args = listOf(
                Param.RESULT to responseCode.toString(),
                Param.PRODUCT_ID to
                    purchases?.joinToString {
                      "${it.products.first()}::${it.purchaseState}"
                    }.orEmpty(),
            ))
    )
  }

  /**
   * Loggers for consume and acknowledge callbacks; they need no instance state.
   */
  companion object {
    private fun logAcknowledgeResult(billingResult: BillingResult) {
      Log2.debug("BillingService acknowledgePurchase: ${billingResult.responseCode}, ${billingResult.debugMessage}")
    }

    private fun logConsumeResult(billingResult: BillingResult, purchaseToken: String) {
      Log2.debug("BillingService consumeAsync responseCode: [${billingResult.responseCode}], purchaseToken: [$purchaseToken]")
    }
  }

  /**
   * Looks at the cache's current value first; on a miss it queries SUBS then INAPP and caches the
   * result. A failed query reaches the caller as an error, not as an empty result.
   */
  override fun checkPurchaseState(productId: String): Single<Product2> {
    return products
        .map { p1 -> p1.firstOrNull { product -> product.base.productId == productId }.run { Options.fromNullable(this) } }
        .firstOrError()
        .flatMap { productOptional ->
          when {
            productOptional.isSome() -> Single.just(productOptional)
            else -> querySku(productId)
                .doOnSuccess { publishProducts(listOf(it)) }
                .map { Options.fromNullable(it) }
          }
        }
        .filter { it.getOrNull() != null }
        .map { it.getOrNull()!!.base }
        .toSingle()
  }

  /**
   * Replaces any earlier listener instead of adding another.
   */
  override fun addPurchaseListener(listener: (Purchase) -> Unit) {
    purchaseListener = listener
  }

  /**
   * Exposes the subject itself, so every update emitted after subscription reaches all
   * subscribers.
   */
  override val purchaseUpdates: Observable<BillingService.BillingState> get() = purchaseStateSubject

  /**
   * Error handler for Rx subscriptions: it rethrows the error when AppState's isFirstFlag is set
   * and logs it otherwise.
   */
  object ErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
      logError(e)
    }

    fun logError(e: Throwable) {
      if (AppState.instance.isFirstFlag)
        throw e
      else
        Log2.error(e)
    }
  }
}
