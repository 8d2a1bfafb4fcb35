/*
 * Immutable display state for the subscription section, read field by field by the delegate. The
 * defaults describe an inactive premium license with the extend button shown, no platinum extend,
 * no subscription id and no payment method.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription

import androidx.annotation.StringRes
import app.resources2.StringIds
import com.lanbevan.coinkeeper3.presentation.common.PaymentTypeUI
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.grpc.QuasaviaToken

data class ProfileSubscriptionUiModel(
    @StringRes
    val title: Int = StringIds.profile_section_subscription_title,
    @StringRes
    val name: Int = StringIds.premium_settings_text,
    val type: LicenseType = LicenseType.PREMIUM,
    val isRedName: Boolean = false,
    val isExtendVisible: Boolean = true,
    @StringRes
    val extendText: Int = StringIds.premium_settings_btn,
    val expirationDate: String = "",
    val isActive: Boolean = false,
    val isUnlimited: Boolean = false,
    val isCommonLicense: Boolean = false,
    val isPlatinumExtendVisible: Boolean = false,
    val subscriptionId: String? = null,
    val paymentType: PaymentTypeUI? = null,
    val token: QuasaviaToken? = null,
) {
    companion object {
        /**
         * Returns a model made entirely of defaults, which is the inactive premium state.
         */
        fun createEmpty() = ProfileSubscriptionUiModel()
    }
}
