/*
 * Syncs with the server using the token and stores the result. The response goes to
 * saveSyncResponseAction first. Then both last-sync dates get one clock reading, and the real
 * profile id is taken from the first profile.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import app.resources3.SystemClock2
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.SaveSyncResponseAction
import com.lanbevan.domain.usecase.coroutines.common.UseCase
import com.lanbevan.domain.utils.ErrorMapper
import com.lanbevan.domain.utils.getOrThrow
import com.lanbevan.network.backend.ServerApiWrapper

class SyncDataUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val serverApiWrapper: ServerApiWrapper,
    private val saveSyncResponseAction: SaveSyncResponseAction,
    private val localData: LocalData,
    private val dateProvider: SystemClock2,
    private val responseErrorFactory: ErrorMapper
) : UseCase<SyncDataUseCase.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        // A failed response throws here, so nothing below runs and the stored sync dates and
        // profile id stay unchanged.
        serverApiWrapper.syncSuspend(token = params.token).getOrThrow(
            responseErrorFactory
        ).run {
            saveSyncResponseAction.syncNow(this)
            // One now() reading is reused, so lastSyncDate and lastRealSyncDate are always equal
            // after a sync.
            val syncDate = dateProvider.now()
            localData.lastSyncDate = syncDate
            localData.lastRealSyncDate = syncDate
            // With an empty profilesList, realProfileId keeps its previous value.
            profilesList.firstOrNull()?.let { localData.realProfileId = it.id }
        }
    }

    data class Parameters(val token : String)
}
