package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.domain.model.promocards.PromoCard
import com.lanbevan.imports.lib.model.BankInfo
import java.util.Locale
import app.model.IdentifiedItem
import app.model.TagCategory

internal data class PromoCardsData(val cards: List<PromoCard>,
                                  val banks: List<BankInfo>,
                                  val isAllowed: Boolean,
                                  val accounts: List<IdentifiedItem>,
                                  val expenseCategories: List<TagCategory>,
                                  val incomeCategories: List<TagCategory>,
                                  val currentLocale: Locale,
                                  val hasImport: Boolean,
                                  val bankImportEnabled: Boolean,
                                  val allOperationsCount: Int) {

    /**
     * Import is offered only when none exists yet and bank import is enabled. For example,
     * hasImport=false with bankImportEnabled=true gives true.
     */
    val isImportAvailable: Boolean
        get() = !hasImport && bankImportEnabled
}
