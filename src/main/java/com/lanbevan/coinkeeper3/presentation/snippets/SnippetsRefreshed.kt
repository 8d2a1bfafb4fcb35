package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * Stateless update; the private constructor makes INSTANCE its sole object.
 */
object SnippetsRefreshed : SnippetUpdate()
