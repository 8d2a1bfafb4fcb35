/*
 * Serializable account payload whose toAccount builds a ServerAccount from the same fields,
 * converting credit info through toCreditInfo and keeping only isOwn from the shared-account info;
 * a missing nested object gives null in its place.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiAccount(
    val number: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val currencyCode: String? = null,
    val creditInfo: ApiCreditInfo? = null,
    val sharedAccountInfo: ApiSharedAccountInfo? = null
) { fun toAccount() =
    ServerAccount(
        number,
        description,
        amount,
        currencyCode,
        creditInfo?.toCreditInfo(),
        sharedAccountInfo?.isOwn
    )
}
