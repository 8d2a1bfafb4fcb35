/*
 * Holds the tools screen state: its ToolsItem entries, flags for the info, support and promo
 * views, the active ToolsFlow (DEFAULT unless given), promo text fields and an optional banner
 * bitmap.
 */
package com.lanbevan.advices.tools

import android.graphics.Bitmap
import com.lanbevan.advices.tools.ToolsFlow.DEFAULT

data class ToolsUiModel(
    val buttons: List<ToolsItem> = listOf(),
    val toolsInfoViewVisible: Boolean = false,
    val supportViewVisible: Boolean = false,
    val promoViewVisible: Boolean = false,
    val promoViewShown: Boolean = false,
    val toolsFlow: ToolsFlow = DEFAULT,
    val promoId: String = "",
    val promoUrl: String = "",
    val promoHtmlLink: String = "",
    val promoPresenter: String = "",
    val promoIdCache: String = "",
    val promoBanner: Bitmap? = null,
)
