package dependency

import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.interactor.EditOperationTagsInteractor
import io.reactivex.Observable
import selection.NewAccountPromoViewModel

/**
 * The tag selection of the operation being edited, as the edit screen shows it.
 */
class EditOperationDependency(interactor: EditOperationTagsInteractor) {
    val state: Observable<NewAccountPromoViewModel> = interactor.observeTagNames().map { NewAccountPromoViewModel(it) }
}
