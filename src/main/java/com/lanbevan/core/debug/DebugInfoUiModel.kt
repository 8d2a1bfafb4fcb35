/*
 * Holds the values shown on the debug screen, mostly as strings, plus the auto-update flag and
 * backend port. Every field has a default, so DebugInfoUiModel() gives an empty state and copy()
 * can change single fields.
 */
package com.lanbevan.core.debug

data class DebugInfoUiModel(
    val firebasePushToken: String = "",
    val huaweiPushToken: String = "",
    val partnerPromo: String = "",
    val advicesPromo: String = "",
    val paymentMethods: String = "",
    val enabledImportBanks: String = "",
    val autoUpdateExperiments: Boolean = false,
    val debugInfo: String = "",
    val locale: String = "",
    val allowEB: String = "",
    val isRepeatingOperEnabledButton: String = "",
    val promos: String = "",
    val backendName: String = "", val backendPort: Int = 0,
    val paymentMethodNewText: String = "",
)
