/*
 * Exposes the card stack's reactive state and actions by wrapping the card state manager, local
 * settings, operations, SMS bindings and license sources. Each stream property builds a new
 * Observable on every read, so callers should keep the instance they subscribe to. Card streams
 * and card selection subscribe on io and deliver on the Android main thread through the two
 * private helpers at the bottom. isEmpty and appShownCount only move subscription to io, and the
 * other members keep their sources' threads.
 */
package com.lanbevan.domain.cards

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetOperationsAction
import com.lanbevan.domain.actions.GetSmsBindingsAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.License
import com.lanbevan.domain.operation.EditOperationUseCase
import com.lanbevan.domain.utils.ImportMethod
import com.lanbevan.domain.utils.fromAction

import app.model.AccountCard
import app.model.IdentifiedItem
import app.model.SmsBinding
import app.resources3.Maybe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
class CardsInteractor(
    private val cardStateManager: CardStateManager,
    private val localData: LocalData,
    private val getOperationsAction: GetOperationsAction,
    private val smsBindingsAction: GetSmsBindingsAction,
    private val licenseManager: LicenseManager,
    private val editOperationUseCase: EditOperationUseCase
) {

    /**
     * combineLatest emits only after both streams have emitted once; the result is true when
     * either source is true, e.g. tutorial false and swiped true gives true.
     */
    val swipeStateStream: Observable<Boolean>
        get() = Observable.combineLatest(
            localData.isCardStackSwipedByUser.stream,
            localData.tutorialFinishedStream
        ) { byUser: Boolean, tutorial: Boolean -> tutorial || byUser }

    val cards: Observable<List<IdentifiedItem>>
        get() = cardStateManager.getCards().applyObservableSchedulers()

    /**
     * Inverted so true means no active operations; values arrive on an io thread because no
     * observeOn is applied.
     */
    val isEmpty: Observable<Boolean>
        get() = getOperationsAction.observeHasActiveOperations()
            .map { hasActive -> !hasActive }
            .subscribeOn(Schedulers.io())

    val appShownCount: Observable<Int>
        get() = localData.mainScreenShownCount
            .stream
            .subscribeOn(Schedulers.io())

    val maybeLicense: Observable<Maybe<License>>
        get() = licenseManager.observeOptionalLicense()

    val currentCard: Observable<IdentifiedItem>
        get() = cardStateManager.getSelectedCard().applyObservableSchedulers()

    fun getSmsBindings(): Observable<List<SmsBinding>> = smsBindingsAction.smsBindings

    /**
     * Any positive binding count gives true, so a count of 0 gives false.
     */
    fun hasSmsBindings(card: AccountCard): Single<Boolean> =
        smsBindingsAction.getCountForAccount(card.accountId)
            .map { it > 0 }

    fun hasSmsBindingForAccount(accountId: String): Boolean =
        smsBindingsAction.hasBindings(accountId)

    fun hasSmsBindingForCard(card: AccountCard): Boolean =
        smsBindingsAction.hasBindings(card.accountId)

    /**
     * True only when the stored import method id equals the BANK id.
     */
    val isBankImportSelected: Observable<Boolean>
        get() = localData.selectedImportMethodValue
            .stream
            .map { it == ImportMethod.BANK.id }

    /**
     * Runs synchronously on the caller's thread, unlike markCardSwiped.
     */
    fun resetCardStack() {
        cardStateManager.selectCommonCard()
    }

    fun markCardSwiped(card: IdentifiedItem): Completable =
        cardStateManager.selectCard(card.id).applyCompletableSchedulers()

    fun setCardStackSwipedByUser(): Completable {
        return fromAction { localData.isCardStackSwipedByUser.value = true }
    }

    private fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> {
        return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun Completable.applyCompletableSchedulers(): Completable {
        return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
