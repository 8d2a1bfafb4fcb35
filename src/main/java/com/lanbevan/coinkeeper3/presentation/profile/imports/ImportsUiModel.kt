/*
 * Caption string resource for the import row; null means none chosen yet.
 */
package com.lanbevan.coinkeeper3.presentation.profile.imports

import androidx.annotation.StringRes

data class ImportsUiModel(
        @StringRes val importMethodText: Int?
)
