/*
 * Offers two one-shot operations: saving an edited operation through the edit use case as a
 * Completable, and reading the profile currency once as a Single.
 */
package app.operation

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.domain.actions.OperationViewStreamProvider
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.actions.TagViewStreamProvider
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.operation.EditOperationUseCase
import tariff.Operation

class OperationEditor(
    private val getCategoryAction: TagViewStreamProvider,
    private val getCategoryOperationsAction: OperationViewStreamProvider,
    private val currencyAction: ProfileCurrencyObservable,
    private val editOperation: EditOperationUseCase
) {

    fun buildOperation(operation: Operation, eventValue: Value?): Completable {
        // Forwards the operation and the optional analytics value unchanged, with an empty string
        // fixed as the second argument.
        return editOperation.editCardOperation(operation, "", eventValue)
    }

    fun getCurrency(): Single<String> {
        return currencyAction.getCurrencyOnce()
    }
}
