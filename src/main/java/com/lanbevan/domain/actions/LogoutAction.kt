/*
 * Ends the signed-in session. logout resets the selected card, clears local data and every cached
 * store it holds, disposes its subscriptions, deletes the database, and then emits on flow.
 * logoutAsync wraps the same work in a Completable that runs it on subscribe, on whichever
 * scheduler the caller picks.
 */
package com.lanbevan.domain.actions

import app.analytics.TooltipTracker
import com.lanbevan.database.Database
import com.lanbevan.domain.CardStateManager
import com.lanbevan.domain.FlowProvider
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.domain.currency.CurrencyTranslationsStorage
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.Clearable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
class LogoutAction(
    private val dbRemover: Database,
    private val localData: LocalData,
    private val currencyRateStorage: CurrencyRateStorage,
    private val currencyTranslationStorage: CurrencyTranslationsStorage,
    private val licenseManager: LicenseManager,
    private val cardStateManager: CardStateManager,
    private val correctionTagHelper: CorrectionTagProvider,
    private val tooltipAnalyticHelper: TooltipTracker,
    private val externalCardOrderAction: CardQuestionnaireStorage,
    private val bankImportConnectClean: Clearable
) : HasDisposable, FlowProvider {

    /**
     * A PublishSubject replays nothing, so only subscribers attached before logout runs receive
     * the signal.
     */
    private val logoutSubject = PublishSubject.create<Unit>()
    override val disposable = CompositeDisposable()

    fun logoutAsync(): Completable {
        return Completable.fromAction {
            logout()
        }
    }

    fun logout() {
        // The steps run in sequence on the calling thread. If one throws, the later clears, the
        // database delete and the signal are all skipped.
        cardStateManager.selectCommonCard()
        localData.clearPreservingState()
        currencyRateStorage.clearCache()
        currencyTranslationStorage.clearCache()
        licenseManager.clearLicense()
        correctionTagHelper.clearCache()
        tooltipAnalyticHelper.clearTooltipEvents()
        externalCardOrderAction.clear()
        bankImportConnectClean.clear2()
        // Disposing a CompositeDisposable is final, and anything added afterwards is disposed at
        // once, so this instance holds no new subscriptions after logout.
        disposable.dispose()
        dbRemover.delete()

        // This is emitted last, after the database delete, so listeners react to an already
        // cleared state.
        logoutSubject.onNext(Unit)
    }

    override val flow: Observable<Unit>
        get() = logoutSubject
}
