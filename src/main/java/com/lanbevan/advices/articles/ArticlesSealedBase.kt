/*
 * Declares an empty sealed root type in the articles package.
 */
package com.lanbevan.advices.articles

sealed class ArticlesSealedBase
