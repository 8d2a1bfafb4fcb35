/*
 * Serializable broker account whose name, number and nested amount each default to null when
 * absent.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiBrokerAccount(val name: String? = null, val accountNumber: String? = null, val amount: ApiAmount? = null)
