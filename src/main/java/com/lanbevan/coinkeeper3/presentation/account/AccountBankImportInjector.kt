/*
 * Looks up the bank-import view model in the application's Koin container, passing the activity
 * plus the extra params as injection parameters.
 */
package com.lanbevan.coinkeeper3.presentation.account

import org.koin.android.ext.android.getKoin
import androidx.fragment.app.FragmentActivity
import com.lanbevan.coinkeeper3.presentation.account.bank_import.AccountBankImportViewModel
import com.lanbevan.core.utils.AppContext

class AccountBankImportInjector(
    private val appContext: AppContext,
    private val activity: FragmentActivity,
    private val params: () -> Array<out Any?>
) : () -> Any? {
    override fun invoke(): Any? {
        // getOrNull returns null instead of throwing when Koin has no matching definition.
        return appContext.application.getKoin().getOrNull(
            AccountBankImportViewModel::class,
            null,
            AccountBankImportParams(activity, params)
        )
    }
}
