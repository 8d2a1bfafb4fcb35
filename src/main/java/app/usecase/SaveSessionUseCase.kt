/*
 * Stores a new session after login. It sends the user id to analytics and local data, sets both
 * onboarding flags to true and saves the token. The preferences store is committed as the final
 * step.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.usecase.coroutines.common.UseCase
import com.lanbevan.domain.utils.PreferencesStore

class SaveSessionUseCase(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val analytics: AnalyticsController,
    private val localData: LocalData,
    private val platformInfo: PreferencesStore,
    private val tokenHolder: TokenHolder
) : UseCase<SaveSessionUseCase.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        // The same userId goes to analytics and to localData.userId.
        analytics.setUserId(params.userId)
        localData.userId = params.userId
        localData.isEntitiesOnboarding = true
        // This flag is set through its value property, unlike the plain boolean just above.
        localData.isEnterFromOnboarding.value = true
        tokenHolder.saveToken(params.token)
        // Runs only after the id, flags and token have all been written.
        platformInfo.commit()
    }

    data class Parameters(
        val userId: String,
        val token: String
    )
}
