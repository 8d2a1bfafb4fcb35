package pitch

import app.ixlevex.api.IxleVexController
import app.resources3.Maybe
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.actions.BudgetExpensesProvider
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.CategoryType
import com.lanbevan.domain.model.License
import com.lanbevan.domain.usecase.CategoryLimitExceededUseCase
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import io.reactivex.Observable

/**
 * What the pitch screens ask about the user's licence (PitchDisplayChecker); built by
 * PitchInteractorFactory with the collaborators the pitch rules read.
 */
class PitchInteractor(
    private val categoryLimitExceededUseCase: CategoryLimitExceededUseCase,
    synchronizer: Synchronizer,
    private val licenseManager: LicenseManager,
    realUserCheckUseCase: RealUserCheckUseCase,
    ixleVexController: IxleVexController,
    profileEnabledState: ProfileEnabledState,
    budgetExpensesProvider: BudgetExpensesProvider,
    profileRepository: ProfileRepository
) {
    /** The current licence, or none; the caller tells a paid one by its type and state. */
    fun getPaidLicense(): Observable<Maybe<License>> = licenseManager.observeOptionalLicense()

    /** Whether a free user's unlocked expense or income categories exceed the plan's limit, again on each change. */
    fun observeCategoryLockNeeded(): Observable<Boolean> = Observable.combineLatest(
        categoryLimitExceededUseCase.observeLimitExceeded(CategoryType.EXPENSE),
        categoryLimitExceededUseCase.observeLimitExceeded(CategoryType.INCOME)) { expense, income -> expense || income }
        .distinctUntilChanged()
}
