package app.data

import com.android.billingclient.api.ProductDetails
import com.lanbevan.domain.billing.Product2

/**
 * Pairs a domain product with billing library ProductDetails as one value.
 */
data class DetailedProduct(val base: Product2, val skuDetails: ProductDetails)
