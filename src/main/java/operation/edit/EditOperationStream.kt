/*
 * Turns the operation editor's state stream into display items. Each emitted EditOperationData is
 * converted into an Operation, run through OperationCardMapper, and returned with its icon
 * progress reset to zero. The conversion treats an AccountCategory destination as a transfer
 * between accounts. When the two accounts use different currencies, it fills a secondary amount in
 * the destination currency and uses CurrencyConverter whenever only one side's amount is known.
 */
package operation.edit

import app.list.items.OperationItem
import app.model.AccountCategory
import tariff.Operation
import app.operations.cards.OperationCardMapper
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.OperationEditor
import com.lanbevan.domain.utils.fromString
import java.math.BigDecimal

class EditOperationStream(
    private val editOperationFlowStore: OperationEditor,
    private val currencyRateService: CurrencyConverter,
    private val mapper: OperationCardMapper
) {

    fun observeEditOperation(): Observable<OperationItem> {
        // getFlow is flattened into that flow's state stream, so each state change yields a new
        // item.
        return editOperationFlowStore.getFlow()
            .flatMapObservable { editOperationFlow -> editOperationFlow.state.map { editedOperation -> this.toOperationModel(editedOperation) } }
            .ioToMainFlowable()
    }

    private fun toOperationModel(data: EditOperationData): OperationItem {
        val source = data.accountCategory
        val destination = data.category

        // destLinkedAmount holds data.linkedAmount, the amount in the destination currency, while
        // linkedAmount holds data.amount, the amount in the source currency.
        val destLinkedAmount = data.linkedAmount
        val linkedAmount = data.amount
        // True only for a transfer between accounts whose currencies differ; a non-account
        // destination or a missing source always gives false.
        val isDifferentCurrency = source != null && destination is AccountCategory && source.currency != destination.currency

        val operation = Operation(
            id = "",
            accountId = source?.id.orEmpty(),
            chargeDate = data.date,
            creationDate = data.date,
            iconUrl = destination?.iconUrl.orEmpty(),
            sourceName = (
                if (data.isIncome) destination?.name.orEmpty() else source?.name.orEmpty()
            ).fromString(),
            destinationName = if (data.isIncome) source?.name.orEmpty() else destination?.name.orEmpty(),
            merchantName = data.merchantName,
            sign = when {
                // A same-currency transfer shows no sign, while a cross-currency transfer falls
                // through to PLUS or MINUS like a regular operation.
                destination is AccountCategory && !isDifferentCurrency -> Sign.NONE
                data.isIncome -> Sign.PLUS
                else -> Sign.MINUS
            },
            currency = source?.currency.orEmpty(),
            currencyRate = data.currencyRate,
            amount = linkedAmount
                ?: if (destLinkedAmount != null && destination is AccountCategory && destination.currency != null && source != null) {
                    // When the source amount is missing, it is derived from the destination amount
                    // by converting from the destination currency to the source currency; if
                    // either side is missing the amount becomes zero.
                    currencyRateService.convert(destLinkedAmount, destination.currency, source.currency)
                } else {
                    BigDecimal.ZERO
                },
            secondaryAmount = when {
                // For a cross-currency transfer an entered destination amount is used as is;
                // otherwise the source amount is converted, so 100 in currency A becomes
                // convert(100, A, B) for a destination in B. The !! and the cast hold because
                // isDifferentCurrency already required a non-null source and an AccountCategory
                // destination.
                !isDifferentCurrency -> BigDecimal.ZERO
                destLinkedAmount != null -> destLinkedAmount
                linkedAmount != null -> currencyRateService.convert(linkedAmount!!, source!!.currency, (destination as AccountCategory).currency)
                else -> BigDecimal.ZERO
            },
            secondaryCurrency = if (isDifferentCurrency) (destination as? AccountCategory)?.currency.orEmpty() else "",
            isDeletable = destination == null,
            comment = data.comment
        )
        val operationModel = mapper.operationCard(operation, data.category)
        // Progress is forced to 0 on the copied icon, so the edited operation's card shows no
        // progress value.
        return operationModel.copy(
            icon = operationModel.icon.copy(
                progress = 0.0f
            )
        )
    }

}
