/*
 * Describes one screen update emitted by PassCodeSetViewModel; each emission sets only the fields
 * it needs and leaves the rest false or null.
 */
package com.lanbevan.passcode

import androidx.annotation.StringRes

data class PassCodeSetUiModel(
        val needClearTypedCode: Boolean = false,
        val needRedDots: Boolean = false,
        @StringRes val titleText: Int? = null,
        @StringRes val animatedTitleText: Int? = null,
        @StringRes val shakedTitleText: Int? = null
        )
