package editing

import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.operation.OperationEditor as DomainOperationEditor

/**
 * The amount screen's interactor that OperationEditorFactory registers. The amount screen reads and writes its amounts
 * through the edit flow's store itself (DomainOperationEditor.observeAmounts, updateFromAmount, updateToAmount) and nothing
 * asks Koin for this class, so it holds only what the factory hands it.
 */
class OperationEditor(
    private val flowStore: DomainOperationEditor,
    private val currencyConverter: CurrencyConverter,
)
