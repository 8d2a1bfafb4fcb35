package editing

import app.model.Category
import app.ui.models.AmountsModel
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.operation.ChangeFromAmount
import com.lanbevan.domain.operation.ChangeToAmount
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.OperationSealed
import io.reactivex.Completable
import io.reactivex.Observable
import java.math.BigDecimal
import com.lanbevan.domain.operation.OperationEditor as EditFlowStore

/**
 * The amount screen's side of the edited operation: reads both amounts from the held edit flow and
 * writes the typed ones back. As in EditOperationFlow, for income "from" is the category side and
 * "to" the account side; for expenses the other way round. The second amount shows only when the
 * two sides differ in currency; each suggests the other side's amount converted.
 */
class OperationEditor(
    private val flowStore: EditFlowStore,
    private val currencyConverter: CurrencyConverter,
) {

    fun observeAmounts(): Observable<AmountsModel> = flowStore.getFirstFlow()
        .flatMapObservable { it.state }
        .map(::toAmounts)
        .distinctUntilChanged()

    fun updateFromAmount(amount: BigDecimal?): Completable = dispatch(ChangeFromAmount(amount))

    fun updateToAmount(amount: BigDecimal?): Completable = dispatch(ChangeToAmount(amount))

    private fun dispatch(event: OperationSealed): Completable = flowStore.getFirstFlow()
        .flatMapCompletable { flow -> Completable.fromAction { flow.dispatch(event) } }

    private fun toAmounts(data: EditOperationData): AmountsModel {
        val from: Category? = if (data.isIncome) data.category else data.accountCategory
        val to: Category? = if (data.isIncome) data.accountCategory else data.category
        val fromAmount = if (data.isIncome) data.linkedAmount else data.amount
        val toAmount = if (data.isIncome) data.amount else data.linkedAmount
        val fromCurrency = from?.currency ?: data.profileCurrency
        val toCurrency = to?.currency ?: data.profileCurrency
        val twoCurrencies = fromCurrency != toCurrency
        return AmountsModel(
            isAmountsVisible = true,
            isFromAmountVisible = true,
            fromAmount = fromAmount,
            fromCurrency = fromCurrency,
            isFromAmountEditable = true,
            fromAmountSuggestion = suggest(toAmount, toCurrency, fromCurrency, twoCurrencies),
            isToAmountVisible = twoCurrencies,
            toAmount = toAmount,
            toCurrency = toCurrency,
            isToAmountEditable = twoCurrencies,
            toAmountSuggestion = suggest(fromAmount, fromCurrency, toCurrency, twoCurrencies),
        )
    }

    private fun suggest(amount: BigDecimal?, source: String, destination: String, twoCurrencies: Boolean): BigDecimal =
        if (amount != null && twoCurrencies) currencyConverter.convert(amount, source, destination) else BigDecimal.ZERO
}
