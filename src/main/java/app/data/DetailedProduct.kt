package app.data

import com.android.billingclient.api.SkuDetails
import com.lanbevan.domain.billing.Product2

/**
 * Pairs a domain product with billing library SkuDetails as one value.
 */
data class DetailedProduct(val base: Product2, val skuDetails: SkuDetails)
