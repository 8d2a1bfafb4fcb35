/*
 * Sends a pending-categories event to the fragment's view model whenever an active license is
 * received.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_categories

import com.lanbevan.domain.license.ActiveLicense

internal class LicenseStatusConsumer(
    private val fragment: SelectCategoriesFragment
) : io.reactivex.functions.Consumer<ActiveLicense> {
    override fun accept(license: ActiveLicense) {
        fragment.viewModel.sendEvent(CategoriesPending.INSTANCE)
    }
}
