package com.lanbevan.coinkeeper3.presentation.snippets

/**
 * Later on the categories screen: the default categories are restored and the screen moves on.
 */
object CategoriesLaterClicked : SnippetUpdate()
