/*
 * Serializable holder for a list of BankProduct entries, kept under the property bankProduct.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class ArrayOfBankProduct(val bankProduct: List<BankProduct>)
