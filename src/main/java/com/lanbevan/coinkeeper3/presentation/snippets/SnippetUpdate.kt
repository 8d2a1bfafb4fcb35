/*
 * Sealed root of snippet updates, so a when over them can be exhaustive.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

sealed class SnippetUpdate
