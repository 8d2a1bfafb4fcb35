/*
 * Post-purchase callback that opens the bank widget for the event's bankId through the view
 * model's router.
 */
package com.lanbevan.coinkeeper3.presentation.promocards

class BankWidgetAction(
    private val model: PromoCardsViewModel,
    private val event: BankWidgetEvent
) : () -> Unit {
    override fun invoke() {
        model.bankImportCardRouter.openBankWidget(event.bankId)
    }
}
