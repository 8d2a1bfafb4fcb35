/*
 * Uploads the locally stored action log to the server in one sync request and, once the server
 * answers, stores the response and deletes the uploaded entries. sync reads the log,
 * uploadActionLog sends it stamped with the stored sync version, and handleSyncResponse chains the
 * follow-up steps. Each server attempt is tracked as a SYNC analytics event, and any error in the
 * chain is logged before it reaches the subscriber.
 */
package com.lanbevan.domain

import com.lanbevan.database.entity.ActionLogEntity
import com.lanbevan.domain.actions.ConfigSaveAction
import com.lanbevan.domain.actions.DeleteActionLogAction
import com.lanbevan.domain.actions.GetActionLogAction
import com.lanbevan.domain.actions.SaveSyncResponseAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.grpc.ConfigInfoMessage
import com.lanbevan.network.backend.ServerApiWrapper
import com.lanbevan.sync.DataSyncRequest
import com.lanbevan.sync.DataSyncResponse
import app.mapper.ActionLogSyncMapper
import app.resources3.Log2

import io.reactivex.Completable
import io.reactivex.CompletableSource
class ActionLogSync(
    private val saveSyncResponseAction: SaveSyncResponseAction,
    private val getActionLogAction: GetActionLogAction,
    private val deleteActionLogAction: DeleteActionLogAction,
    private val saveConfigInfoAction: ConfigSaveAction,
    private val getBanksUseCase: BanksListUseCase,
    private val localData: LocalData,
    private val serverApiWrapper: ServerApiWrapper,
    private val actionLogMapper: ActionLogSyncMapper,
    private val budgetService: BudgetService,
    private val analytics: AnalyticsController
) {

    /**
     * Volatile so that a value set on one thread is seen on the thread that handles responses. The
     * flag is checked when the response arrives, not when the request is sent.
     */
    @Volatile
    private var skipSync = false

    fun sync(): Completable {
        return getActionLogAction.get()
            .flatMapCompletable { uploadActionLog(it) }
            .doOnError { logError(it) }
    }

    private fun uploadActionLog(actionLog: List<ActionLogEntity>): CompletableSource {
        val dataSyncRequest = DataSyncRequest
            .newBuilder()
            .setVersion(localData.syncVersion)
            .addAllEntities(actionLogMapper.toSyncRequests(actionLog))
            .build()

        // These hooks wrap only the server call, so analytics records the request outcome and not
        // failures in the later save steps.
        val completable = serverApiWrapper.sync(dataSyncRequest)
            .doOnSuccess { logSuccess(it) }
            .doOnError { logFailure(it) }
            .flatMapCompletable { handleSyncResponse(actionLog, it) }
        return completable
    }

    private fun handleSyncResponse(
        actionLog: List<ActionLogEntity>,
        syncResponse: DataSyncResponse
    ): CompletableSource {
        // Skipping discards the response but still deletes the uploaded entries, so they are not
        // sent again.
        return if (skipSync) {
            deleteActionLogAction.delete(actionLog)
        } else {
            // Each andThen step is subscribed only after the previous one completes, and a failure
            // skips the rest. So the response is stored before the log is deleted, and config
            // info, budgets and banks are refreshed last.
            saveSyncResponseAction.saveAsync(syncResponse)
                .andThen(deleteActionLogAction.delete(actionLog))
                .andThen(serverApiWrapper.getConfigInfoForCurrentToken().flatMapCompletable { saveConfigInfo(it) })
                .andThen(budgetService.recalculateBudgetsAsync())
                .andThen(getBanksUseCase.getBanksCompletable())
        }
    }

    private fun saveConfigInfo(configInfoResponse: ConfigInfoMessage): CompletableSource {
        return saveConfigInfoAction.toSaveAction(configInfoResponse)
    }

    private fun logSuccess(dataSyncResponse: DataSyncResponse) {
        logSyncEvent(true)
    }

    private fun logFailure(throwable: Throwable) {
        logSyncEvent(false)
    }

    private fun logError(throwable: Throwable) {
        Log2.error(throwable)
    }

    private fun logSyncEvent(success: Boolean) {
        // Both params are sent as strings, and INITIAL is always "false" for syncs run from this
        // class.
        analytics.track(
            AnalyticsEvent(
                EventName.SYNC, listOf(
                    Param.SUCCESS to success.toString(),
                    Param.INITIAL to false.toString()
                )
            )
        )
    }

    fun setSkipSync(skip: Boolean) {
        skipSync = skip
    }
}
