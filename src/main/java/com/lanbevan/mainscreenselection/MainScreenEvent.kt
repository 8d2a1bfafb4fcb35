/*
 * Sealed base type for the events that the selection screen sends to its view model.
 */
package com.lanbevan.mainscreenselection

sealed class MainScreenEvent
