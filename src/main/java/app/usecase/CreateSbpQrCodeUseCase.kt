package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import app.model.SbpQrCodeResponse
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.usecase.coroutines.common.ResultUseCase
import com.lanbevan.grpc.SbpQrCodeResponseMessage
import com.lanbevan.network.backend.ServerApiWrapper

class CreateSbpQrCodeUseCase(
    private val serverApiWrapper: ServerApiWrapper,
    private val getCurrentUserAction: GetCurrentUserAction,
    coroutineDispatcher: CoroutineDispatcherProvider
) : ResultUseCase<CreateSbpQrCodeUseCase.Parameters, SbpQrCodeResponse>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters): SbpQrCodeResponse {
        // When getOrNull() yields null, an empty string is sent as the current email.
        val currentEmail = getCurrentUserAction.getUser().getOrNull()?.email ?: ""
        // The cast throws unless data is an SbpQrCodeResponseMessage. Its six fields are copied
        // unchanged into the response model.
        return (serverApiWrapper.getSbpLink(currentEmail, params.priceId, params.email).data as SbpQrCodeResponseMessage).run {
            SbpQrCodeResponse(orderId, qrCodeUrl, qrCodePayLoad, qrExpirationDate, qrId, subscriptionId)
        }
    }

    data class Parameters(
        val priceId: Long,
        val email: String
    )
}
