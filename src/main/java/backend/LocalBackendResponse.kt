package backend

import com.lanbevan.domain.LocalData
import com.lanbevan.network.backend.BackendResponse

/**
 * The address of the app's backend, a setting (LocalData's backend_name and backend_port) that
 * points at this machine unless set: getMessage is the host and getCode the port, as
 * ServerApiWrapper reads them.
 */
class LocalBackendResponse(private val localData: LocalData) : BackendResponse {
    override fun getCode(): Int = localData.backendPortValue.value.takeIf { it > 0 } ?: DEFAULT_PORT

    override fun getMessage(): String = localData.backendNameValue.loadValue().ifEmpty { DEFAULT_HOST }

    companion object {
        const val DEFAULT_HOST = "localhost"
        const val DEFAULT_PORT = 50051
    }
}
