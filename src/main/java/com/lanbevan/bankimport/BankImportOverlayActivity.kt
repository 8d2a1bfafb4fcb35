/*
 * Hosts the bank import screens in a single activity that takes its inputs from intent extras,
 * which are read lazily and set by createIntent. On a fresh start it caches connected banks and
 * then shows either the bank selection screen or, when a bank id was preselected, routes straight
 * to that bank's account data screen. After recreation it skips both steps, so the screens already
 * restored by the fragment manager stay as they were. The activity is also a BankImportSource
 * whose label is the account id extra.
 */
package com.lanbevan.bankimport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanbevan.bankimport.bank_selection.BankSelectionFragment
import com.lanbevan.bankimport.router.BankImportRouter
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.finishActivity
import com.lanbevan.core.utils.injectFromActivity
import androidx.fragment.app.commit
import com.lanbevan.core.utils.wrapInSwipeBack
import com.lanbevan.domain.bank_import.ConnectedImportsMediator
import com.lanbevan.imports.lib.BankImport
import app.resources3.LocaleManager
import app.model.Country

internal class BankImportOverlayActivity : BaseActivity(), BankImportSource {

    companion object {

        private const val ACC_ID_EXTRA = "acc_id"
        private const val EXTERNAL_ACC_ID_EXTRA = "external_acc_id"
        private const val PRESELECTED_BANK_ID_EXTRA = "preselected_bank_id"
        private const val ACC_DATA_SUBTITLE_EXTRA = "acc_data_subtitle"

        /**
         * All four values go into the bundle even when null, so a null id reads back as null. A
         * subtitle of 0 cannot be told apart from a missing extra, because the activity also reads
         * a missing one as 0.
         */
        fun createIntent(
            context: Context,
            accountId: String?,
            preselectedBankId: String? = null,
            accountDataSubtitleResId: Int = 0,
            externalAccountId: String? = null,
        ): Intent = Intent(context, BankImportOverlayActivity::class.java)
            .putExtras(
                bundleOf(
                    ACC_ID_EXTRA to accountId,
                    PRESELECTED_BANK_ID_EXTRA to preselectedBankId,
                    ACC_DATA_SUBTITLE_EXTRA to accountDataSubtitleResId,
                    EXTERNAL_ACC_ID_EXTRA to externalAccountId,
                )
            )
    }

    /**
     * Returns null when the activity was started without the account id extra.
     */
    override fun getLabel(): String? = intent?.getStringExtra(ACC_ID_EXTRA)

    private val connectedImportsMediator: ConnectedImportsMediator by injectFromActivity()
    private val router: BankImportRouter by injectFromActivity()
    private val localeProvider: LocaleManager by injectFromActivity()

    private val externalId by lazy { intent?.getStringExtra(EXTERNAL_ACC_ID_EXTRA) }
    private val preSelectedBankId by lazy { intent?.getStringExtra(PRESELECTED_BANK_ID_EXTRA) }
    /**
     * The elvis operator covers a null intent, so the value falls back to 0 here too, the same as
     * createIntent's default.
     */
    private val specialAccountDataSubtitleResId by lazy {
        intent?.getIntExtra(ACC_DATA_SUBTITLE_EXTRA, 0) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // BankImport.init runs before super.onCreate, so it comes ahead of all of the base class's
        // own creation work.
        BankImport.init(applicationContext)
        super.onCreate(savedInstanceState)

        wrapInSwipeBack(R.layout.activity_bank_import_overlay)
        // Back finishes the whole activity rather than popping individual fragments.
        addBackPressedCallback { finishActivity() }

        // Only on a fresh start; replacing rootFrame after recreation would throw away the
        // restored screen.
        if (savedInstanceState == null) {
            connectedImportsMediator.cacheConnectedBanks2()
            if (preSelectedBankId == null) {
                supportFragmentManager
                    .commit { replace(R.id.rootFrame, BankSelectionFragment()) }
            } else {
                // Only the name of this Country, built from the current locale's language, is
                // passed on to the router.
                val russianLocale = Country.createRussian(localeProvider.locale.language)
                // The `!!` cannot throw here, since this branch only runs when the lazy value,
                // which never changes, is non-null. With addToBackStack false, this first screen
                // has no earlier entry to return to.
                router.postOpenBankAccountData(preSelectedBankId!!,
                    russianLocale.name,
                    specialAccountDataSubtitleResId,
                    externalId,
                    addToBackStack = false
                )
            }
        }
    }
}
