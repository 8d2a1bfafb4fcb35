/*
 * Starts an authorization for a bank chosen by country and name: it wraps both in an Aspsp, sends
 * a start-authorization request and emits only the web view URL from the reply, dropping any other
 * fields.
 */
package app.bank

import io.reactivex.Single
import com.lanbevan.grpc.Aspsp
import com.lanbevan.grpc.StartAuthorizationRequest
import com.lanbevan.grpc.WebViewUrls
import com.lanbevan.network.backend.ServerApiWrapper

class BankAuthorizationRepository(private val serverApiWrapper: ServerApiWrapper) {

    fun startAuthorization(country: String, bank: String): Single<String> {
        val aspsp = Aspsp.newBuilder()
                .setCountry(country)
                .setName(bank)
                .build()
        val request = StartAuthorizationRequest.newBuilder()
                .setAspsp(aspsp)
                .build()
        return serverApiWrapper.startEBAuthorization(request).map { it.extractUrl() }
    }

    private fun WebViewUrls.extractUrl(): String {
        return webViewURL
    }
}
