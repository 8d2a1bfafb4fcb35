/*
 * Screen state holding a loading flag and the authorization URL, empty until fetched.
 */
package com.lanbevan.bankimport.eb_auth

data class EBBankAuthUiModel(
    val isLoading: Boolean,
    val url: String,
)
