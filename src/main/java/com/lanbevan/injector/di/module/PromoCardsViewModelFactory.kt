/*
 * Returns a PromoCardsViewModel retained for an activity and a place, so each place id gets its
 * own instance in the activity's retain store. The activity and place id come from positions 0 and
 * 1 of the parameter holder. The place id is passed to the constructor and also appended to the
 * store key. The other collaborators are resolved from the Koin scope inside the factory lambda.
 * This method invokes that lambda only when the key is missing, then type-checks the result and
 * stores it.
 */
package com.lanbevan.injector.di.module

import app.analytics.BankImportAnalyticsTracker
import app.licensing.LicenseGateway
import app.resources3.LocaleManager
import app.resources3.TimeProvider
import app.resources5.StringResolver
import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCardHandler
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCards
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardFactory
import com.lanbevan.coinkeeper3.presentation.main.promocards.WizardCardRouter
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsRouter
import com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.GetOperationsAction
import com.lanbevan.domain.actions.PromoCardsAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.cards.CardsInteractor
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.domain.usecase.LicenseAwareBankChecker
import org.koin.core.scope.Scope
import promo.PartnerPromoRepository
import retain.RetainStoreFactory

internal object PromoCardsViewModelFactory : (Scope, ParametersHolder) -> PromoCardsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoCardsViewModel {
        // elementAt reads by position and by type, so the holder must carry the activity first and
        // an Int place id second. Values in the wrong order or of the wrong type fail here, before
        // anything is built.
        val activity: FragmentActivity = params.elementAt(0, FragmentActivity::class)
        val placeId: Int = params.elementAt(1, Int::class)
        // placeId is read once, outside the lambda, and captured by it, so the view model built
        // here always carries the same place id that is used in the key.
        val boxedFactory = RetainStoreFactory.forActivity(activity) {
            PromoCardsViewModel(
                placeId = placeId,
                action = scope.get(PromoCardsAction::class, null, null),
                router = scope.get(PromoCardsRouter::class, null, null),
                time = scope.get(TimeProvider::class, null, null),
                analytics = scope.get(AnalyticsController::class, null, null),
                schedulers = scope.get(),
                interactor = scope.get(LicenseGateway::class, null, null),
                licenseManager = scope.get(LicenseManager::class, null, null),
                partnerPromoIntegrationUseCase = scope.get(PartnerPromoRepository::class, null, null),
                localData = scope.get(LocalData::class, null, null),
                bankImportCardBuilder = scope.get(BankImportCards::class, null, null),
                wizardCardBuilder = scope.get(WizardCardFactory::class, null, null),
                wizardCardRouter = scope.get(WizardCardRouter::class, null, null),
                bankImportCardRouter = scope.get(BankImportCardHandler::class, null, null),
                cardsInteractor = scope.get(CardsInteractor::class, null, null),
                getCategoriesAction = scope.get(GetCategoriesAction::class, null, null),
                localeProvider = scope.get(LocaleManager::class, null, null),
                bankImportUseCase = scope.get(LicenseAwareBankChecker::class, null, null),
                getBanksUseCase = scope.get(BanksListUseCase::class, null, null),
                stringProvider = scope.get(StringResolver::class, null, null),
                analyticsHelper = scope.get(BankImportAnalyticsTracker::class, null, null),
                getOperationsAction = scope.get(GetOperationsAction::class, null, null))
        }
        // One retained instance per place, keyed by class name and place id
        val key = PromoCardsViewModel::class.java.canonicalName!! + placeId
        // For example, place id 3 gives the key
        // com.lanbevan.coinkeeper3.presentation.promocards.PromoCardsViewModel3. Because the
        // prefix is fixed, that key differs from the one for place 31. A second request for place
        // 3 in the same activity finds the stored instance.
        var box = boxedFactory.store.get(key)
        if (box == null) {
            box = boxedFactory.factory()
            // Only newly built objects are checked here; a stored entry of another type under this
            // key fails the final cast instead.
            if (box !is PromoCardsViewModel) {
                throw RuntimeException(
                    "Retain object should be instance of " + PromoCardsViewModel::class.java.canonicalName)
            }
            boxedFactory.store.put(key, box)
        }
        return box as PromoCardsViewModel
    }
}
