/*
 * Snippet update for login status and email; isError defaults to false.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

data class VKLoginState(
    val isLoggedIn: Boolean,
    val email: String,
    val isError: Boolean = false
) : SnippetUpdate()
